/*
 * Edits one MyScript passed in through the "edit_script" intent extra: its name, loop count, start
 * delay, clock time and clock switch. The screen also edits two global tip settings, transparency
 * and colour, which are kept in SPUtils. Each row opens an inflated dialog_edit dialog or a time
 * picker, and confirming writes the value both into mScript and into the row's end text. Changes
 * stay only in memory until onPause, which stores mScript through SqliteHelper.updateScript and
 * assigns it to executeScript. The loop count and clock switch rows require isVip(), and on
 * Android 12 and later the clock switch also requires the exact-alarm grant.
 */
package com.zaldevik.xclick.ui.activity

import android.Manifest
import android.app.AlarmManager
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.zaldevik.xclick.retrofit.base.BaseObserver
import com.zaldevik.xclick.R
import com.zaldevik.xclick.bean.MyScript
import com.zaldevik.xclick.databinding.ActivityScriptSettingBinding
import com.zaldevik.xclick.dialog.PermissionExplainDialog
import com.zaldevik.xclick.isVip
import com.zaldevik.xclick.floatWindow.colorList
import com.zaldevik.xclick.floatWindow.executeScript
import com.zaldevik.xclick.floatWindow.getTimeStr
import com.zaldevik.xclick.floatWindow.scriptTipColorIndex
import com.zaldevik.xclick.floatWindow.scriptTipIsTransparent
import com.zaldevik.xclick.floatWindow.showTipColorDialog
import com.zaldevik.xclick.sql.SqliteHelper
import com.zaldevik.xclick.ui.base.BaseActivity
import com.zaldevik.xclick.util.MyUtil
import com.zaldevik.xclick.util.SPUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Calendar

class ScriptSettingActivity : BaseActivity<ActivityScriptSettingBinding>() {

    /**
     * The single working copy that every dialog mutates and onPause persists; it is assigned in
     * initView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mScript: MyScript

    override fun initView() {
        // The cast throws when the extra is absent or is not a MyScript, so the caller must always
        // supply it.
        mScript = intent.getSerializableExtra("edit_script") as MyScript
        binding.let { binding ->
            binding.titleBar.iconStart.setOnClickListener { finish() }
            binding.itemName.itemEndText.text = mScript.name
            binding.itemTimes.itemEndText.text = "${mScript.times}次"
            binding.itemTime.itemEndText.text = getTimeStr(mScript.hour, mScript.minute)
            binding.itemTimeSwitch.itemSwitch.isChecked = mScript.isClocked
            // startTime is held in milliseconds and shown in whole seconds by integer division,
            // e.g. 5500 ms displays as "5秒".
            binding.itemDelay.itemEndText.text = "${mScript.startTime / 1000}秒"
            binding.itemName.setOnClickListener {
                showNameEditDialog()
            }
            binding.itemTimes.setOnClickListener {
                // Non-VIP users get a toast and are sent to VipActivity instead of the count
                // dialog.
                if (!isVip()){
                    Toast.makeText(this,getString(R.string.vip_tip),Toast.LENGTH_SHORT).show()
                    startActivity(Intent(this,VipActivity::class.java))
                }else{
                    showTimesEditDialog()
                }
            }
            // The row click does not toggle the switch itself; the switch only changes through
            // switchChange once the checks below pass.
            binding.itemTimeSwitch.setOnClickListener {
                if (!isVip()){
                    Toast.makeText(this,getString(R.string.vip_tip),Toast.LENGTH_SHORT).show()
                    startActivity(Intent(this,VipActivity::class.java))
                    return@setOnClickListener
                }
                // From Android 12 exact alarms need the user's grant, so the clock switch only
                // changes after canScheduleExactAlarms() or a granted request. A denied request
                // opens the system page where the user grants it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){
                    val alarmManager = this.getSystemService(ALARM_SERVICE) as AlarmManager
                    if (!alarmManager.canScheduleExactAlarms()){
                        explainDialog = PermissionExplainDialog(this, "如需使用定时功能，请授权定时权限")
                        explainDialog.show()
                        // The explain dialog stays up while the request runs, and it is dismissed
                        // in both onNext and onError.
                        RxPermissions(this).request(Manifest.permission.SCHEDULE_EXACT_ALARM)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : BaseObserver<Boolean>(){
                                override fun onNext(t: Boolean) {
                                    explainDialog.dismiss()
                                    if (t){
                                        switchChange()
                                    }else{
                                        Toast.makeText(
                                            this@ScriptSettingActivity,
                                            "未授权定时权限，无法使用定时功能",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        // Opens the exact-alarm settings page scoped to this
                                        // package so the user can grant the permission there.
                                        startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:$packageName")))
                                    }
                                }

                                override fun onError(t: Throwable) {
                                    super.onError(t)
                                    explainDialog.dismiss()
                                    Toast.makeText(
                                        this@ScriptSettingActivity,
                                        "未授权定时权限，无法使用定时功能",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            })
                    }else{
                        switchChange()
                    }
                }else{
                    switchChange()
                }

            }
            binding.itemDelay.setOnClickListener {
                showDelayEditDialog()
            }
            binding.itemTime.setOnClickListener {
                showTimeSetDialog()
            }
            // This switch reflects the global scriptTipIsTransparent, not a field of mScript, so
            // the setting applies to every script.
            binding.itemTransSwitch.itemSwitch.isChecked = scriptTipIsTransparent
            binding.itemTransSwitch.setOnClickListener {
                // The switch is flipped first and its new state is then copied into the global and
                // stored under "script_trans".
                binding.itemTransSwitch.itemSwitch.toggle()
                scriptTipIsTransparent = binding.itemTransSwitch.itemSwitch.isChecked
                SPUtils.put(this,"script_trans", scriptTipIsTransparent)
            }
            binding.itemTipColor.setOnClickListener {
                // The callback receives the chosen index, stores it globally and under
                // "script_color", and recolours the swatch immediately.
                showTipColorDialog(this, scriptTipColorIndex, true) {index ->
                    scriptTipColorIndex = index
                    SPUtils.put(this,"script_color", scriptTipColorIndex)
                    this.binding.itemTipColor.itemEndText.setBackgroundResource(colorList[scriptTipColorIndex])
                }
            }
            binding.itemTipColor.itemEndText.setBackgroundResource(colorList[scriptTipColorIndex])
            // Four spaces give the end text some width, so its background colour shows as a
            // swatch.
            binding.itemTipColor.itemEndText.text = "    "
        }

    }

    /**
     * Assigned only in the exact-alarm branch just before it is shown, and it is only dismissed
     * inside that branch's observer.
     */
    lateinit var explainDialog: PermissionExplainDialog

    /**
     * Flips the visible switch and copies its state into mScript.isClocked. Turning it on also
     * shows the timer explanation, unless the user has opted out of it.
     */
    private fun switchChange(){
        binding.itemTimeSwitch.itemSwitch.toggle()
        mScript.isClocked = binding.itemTimeSwitch.itemSwitch.isChecked
        if (mScript.isClocked){
            showTimerExplainDialog()
        }
    }

    private fun showDelayEditDialog(){
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_edit, null)
        val dialogTitle = view.findViewById<TextView>(R.id.dialog_title)
        val etContent = view.findViewById<EditText>(R.id.dialog_et)
        val cancelButton = view.findViewById<TextView>(R.id.btn_cancel)
        val confirmButton = view.findViewById<TextView>(R.id.btn_confirm)
        dialogTitle.text = "请输入执行倒计时（秒）"
        etContent.inputType = InputType.TYPE_CLASS_NUMBER
        // Pre-fills the field with the current delay in whole seconds.
        etContent.setText((mScript.startTime/1000).toString())
        etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Caps the delay at 60 seconds. Typing "75" replaces the text with "60" and moves
                // the cursor to the end. The replacement fires this watcher again, but 60 is not
                // greater than 60, so the replacement does not repeat.
                if (!TextUtils.isEmpty(s) && s.toString().toInt() > 60){
                    Toast.makeText(this@ScriptSettingActivity, getString(R.string.max_delay_seconds_toast, 60),Toast.LENGTH_SHORT).show()
                    etContent.setText("60")
                    etContent.setSelection(2)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        MyUtil.getCommonAlertDialog(this, view).let { dialog ->
            cancelButton.setOnClickListener {
                dialog.dismiss()
            }
            confirmButton.setOnClickListener {
                // An empty field means no delay. Otherwise the seconds are converted to
                // milliseconds, e.g. 45 becomes 45000.
                val seconds = if (TextUtils.isEmpty(etContent.text)) {
                    0L
                } else {
                    etContent.text.toString().toLong()
                }
                binding.itemDelay.itemEndText.text = "${seconds}秒"
                mScript.startTime = seconds * 1000
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    private fun showTimesEditDialog(){
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_edit, null)
        val dialogTitle = view.findViewById<TextView>(R.id.dialog_title)
        val etContent = view.findViewById<EditText>(R.id.dialog_et)
        val cancelButton = view.findViewById<TextView>(R.id.btn_cancel)
        val confirmButton = view.findViewById<TextView>(R.id.btn_confirm)
        dialogTitle.text = "请输入循环次数"
        etContent.inputType = InputType.TYPE_CLASS_NUMBER
        etContent.setText(mScript.times.toString())
        etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires when the text starts with "0" and the change inserted one character, e.g.
                // typing "0" into an empty field; the text is replaced with "1", the minimum.
                if (s.toString().startsWith("0") && count == 1){
                    Toast.makeText(this@ScriptSettingActivity,"最少次数为1",Toast.LENGTH_SHORT).show()
                    etContent.setText("1")
                    etContent.setSelection(1)
                } else if (!TextUtils.isEmpty(s) && s.toString().toLong() > 1000000000) {
                    Toast.makeText(this@ScriptSettingActivity,"最多次数为1000000000",Toast.LENGTH_SHORT).show()
                    etContent.setText("1000000000")
                    etContent.setSelection(10)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        MyUtil.getCommonAlertDialog(this, view).let { dialog ->
            cancelButton.setOnClickListener {
                dialog.dismiss()
            }
            confirmButton.setOnClickListener {
                // An empty field keeps the previous count. Because the watcher caps input at
                // 1000000000, which is below the Int maximum of 2147483647, toInt receives at most
                // ten digits.
                val times = if (TextUtils.isEmpty(etContent.text)) {
                    mScript.times
                } else {
                    etContent.text.toString().toInt()
                }
                mScript.times = times
                binding.itemTimes.itemEndText.text = "${mScript.times}次"
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    private fun showNameEditDialog(){
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_edit, null)
        val dialogTitle = view.findViewById<TextView>(R.id.dialog_title)
        val etContent = view.findViewById<EditText>(R.id.dialog_et)
        val cancelButton = view.findViewById<TextView>(R.id.btn_cancel)
        val confirmButton = view.findViewById<TextView>(R.id.btn_confirm)
        dialogTitle.text = "请输入脚本名"
        etContent.inputType = InputType.TYPE_CLASS_TEXT
        etContent.setText(mScript.name)
        etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Truncates any text longer than 10 characters, e.g. a pasted 14-character name keeps
            // its first 10.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().length > 10){
                    // Keep exactly 10 characters so the re-set text does not trigger this again
                    etContent.setText(s.toString().substring(0, 10))
                    etContent.setSelection(10)
                    Toast.makeText(this@ScriptSettingActivity,"最多输入10个字符",Toast.LENGTH_SHORT).show()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
        MyUtil.getCommonAlertDialog(this, view).let { dialog ->
            cancelButton.setOnClickListener {
                dialog.dismiss()
            }
            confirmButton.setOnClickListener {
                // An empty field keeps the old name, so confirming can never clear the name.
                val name = if (TextUtils.isEmpty(etContent.text)) {
                    mScript.name
                } else {
                    etContent.text.toString()
                }
                mScript.name = name
                binding.itemName.itemEndText.text = mScript.name
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    private fun showTimerExplainDialog(){
        // Reads the opt-out flag, which defaults to false. Once the user closes the dialog with
        // the box checked, the flag becomes true and the explanation never appears again.
        val noRemind = SPUtils[this, "script_time_remind", false] as Boolean
        if (noRemind) return
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_explain, null)
        // The view is inflated before the dialog is built, so the lookups below find children of
        // the same view that the dialog displays.
        MyUtil.getCommonAlertDialog(this, view).let { dialog ->
            val titleExplain = view.findViewById<TextView>(R.id.title_explain)
            val cbNoRemind = view.findViewById<CheckBox>(R.id.cb_no_remind)
            val contentView = view.findViewById<TextView>(R.id.tv_content)
            val closeBtn = view.findViewById<TextView>(R.id.btn_close)
            closeBtn.setOnClickListener {
                // The opt-out is stored only when the box is checked at close time; closing with
                // the box unchecked leaves the dialog active for the next time.
                if (cbNoRemind.isChecked){
                    SPUtils.put(this,"script_time_remind", true)
                }
                dialog.dismiss()
            }
            titleExplain.text = getString(R.string.time_script_title)
            contentView.text = getString(R.string.explain_time_script)
            dialog.show()
        }
    }

    private fun showTimeSetDialog(){
        initPickerTime()
    }

    private fun initPickerTime(){
        // The selection callback keeps only the hour and minute of the picked date. It runs when
        // returnData is called from the custom OK button below.
        val timePicker = TimePickerBuilder(this
        ) { date, _ ->
            mScript.hour = date.hours
            mScript.minute = date.minutes
        }

        //时间选择器 ，自定义布局
        val selectedDate = Calendar.getInstance()
        val startDate = Calendar.getInstance()
        startDate.set(1901, 1, 1, 0, 0, 0)
        val endDate = Calendar.getInstance()
        endDate.set(2100, 12, 31, 0, 0, 0)
        // The picker starts at the current time, so the saved clock time is not pre-selected.
        val pvCustomTime = timePicker
            .isDialog(false)
            .setGravity(Gravity.BOTTOM)
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setType(booleanArrayOf(false, false, false, true, true, false))
            .setCancelText("取消")
            .setSubmitText("确认")
            .setTitleSize(20)
            .setCancelColor(Color.parseColor("#50333333"))
            .setSubmitColor(Color.parseColor("#333333"))
            .isCyclic(true)
            .setTitleText("")
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setOutSideCancelable(true)
            .isCenterLabel(true)
            .setDecorView(findViewById(android.R.id.content))
            .setLayoutRes(R.layout.dialog_timer_select) { v ->
                v.findViewById<View>(R.id.dialog_timer_select_ok).setOnClickListener {
                    // Expects the picker to be stored as a view tag, which is set only after
                    // show() below.
                    val pvTime = v.tag as TimePickerView
                    pvTime.returnData()
                    pvTime.dismiss()
                    // Refreshes the row after returnData has written the new hour and minute into
                    // mScript.
                    binding.itemTime.itemEndText.text = getTimeStr(mScript.hour, mScript.minute)
                }
            }.build()
        pvCustomTime.show()
        // The tag links the layout back to the picker so the OK handler can reach returnData and
        // dismiss.
        pvCustomTime.dialogContainerLayout.tag = pvCustomTime
    }

    override fun onPause() {
        // Saves on every pause, including when the user is sent to VipActivity or the alarm
        // settings page. Each save shows the toast.
        SqliteHelper.getInstance(this).updateScript(mScript)
        Log.i("TTT","更新成功")
        // Makes the edited script the one held in executeScript, so code that reads it sees the
        // latest settings.
        executeScript = mScript
        Toast.makeText(this,"保存成功",Toast.LENGTH_SHORT).show()
        super.onPause()
    }
}
