/*
 * Builds the screen that creates a new ClickSetting or edits one passed in the intent extra
 * "edit_click_setting", showing each field in an item row and changing it through small dialogs.
 * Edits go into the in-memory mClickSetting. When auto naming is on, changes to times, interval,
 * delay or time also rebuild its name. On every onPause the record is written through LitePal:
 * inserted when its id is -1, otherwise updated column by column. Nothing is written while the
 * name is still the placeholder "未命名", and leaving then opens a save-name dialog first. Tip
 * transparency and tip colour are shared global values written to SPUtils at once, not fields of
 * the record.
 */
package com.zaldevik.xclick.ui.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlarmManager
import android.content.ContentValues
import android.content.Context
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
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.zaldevik.xclick.retrofit.base.BaseObserver
import com.zaldevik.xclick.R
import com.zaldevik.xclick.adapter.SoundAdapter
import com.zaldevik.xclick.bean.ClickSetting
import com.zaldevik.xclick.databinding.ActivityClickSettingBinding
import com.zaldevik.xclick.dialog.PermissionExplainDialog
import com.zaldevik.xclick.floatWindow.clickTipColorIndex
import com.zaldevik.xclick.floatWindow.clickTipIsTransparent
import com.zaldevik.xclick.floatWindow.colorList
import com.zaldevik.xclick.floatWindow.getTimeStr
import com.zaldevik.xclick.floatWindow.setClickSettingNow
import com.zaldevik.xclick.floatWindow.showTipColorDialog
import com.zaldevik.xclick.floatWindow.soundList
import com.zaldevik.xclick.util.MyUtil.getCommonAlertDialog
import com.zaldevik.xclick.isVip
import com.zaldevik.xclick.ui.base.BaseActivity
import com.zaldevik.xclick.util.SPUtils
import com.tbruyelle.rxpermissions2.RxPermissions

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Calendar

import org.litepal.LitePal

class ClickSettingActivity : BaseActivity<ActivityClickSettingBinding>() {

    /**
     * True when the activity was started with an "edit_click_setting" extra. It picks the title
     * and decides whether onPause also hands the saved setting to setClickSettingNow.
     */
    private var isEdit = false
    /**
     * The working record that every dialog reads and writes. It is assigned at the top of
     * initView, before any listener that reads it can run.
     */
    private lateinit var mClickSetting: ClickSetting
    /**
     * Kept as a field so that both onNext and onError of the permission request can dismiss the
     * same dialog.
     */
    private var explainDialog: PermissionExplainDialog? = null

    @SuppressLint("CheckResult")
    override fun initView() {
        // Without the extra a fresh ClickSetting is made, so the rows show its default values.
        isEdit = intent.getSerializableExtra("edit_click_setting") != null
        mClickSetting = if (isEdit) {
            intent.getSerializableExtra("edit_click_setting") as ClickSetting
        } else {
            ClickSetting()
        }
        binding.apply {
            titleBar.iconStart.setOnClickListener {
                // The back icon only closes the screen once the name is no longer the placeholder.
                // Otherwise isCreateName opens the save-name dialog.
                if (isCreateName()) {
                    finish()
                }
            }
            titleBar.barTitle.text =
                resources.getString(if (isEdit) R.string.edit_click_setting else R.string.create_click_setting)
            itemName.itemEndText.text = mClickSetting.name
            itemTimes.itemEndText.text = "${mClickSetting.times}次"
            itemInterval.itemEndText.text = "${mClickSetting.interval}毫秒"
            // startTime is held in milliseconds and shown in whole seconds, so 2500 ms is shown as
            // "2秒".
            itemDelay.itemEndText.text = "${mClickSetting.startTime / 1000}秒"
            itemTimeSwitch.itemSwitch.isChecked = mClickSetting.isClocked
            itemTime.itemEndText.text = getTimeStr(
                mClickSetting.hour, mClickSetting.minute
            )
            itemSoundSwitch.itemSwitch.isChecked = mClickSetting.isSound
            // soundId is used directly as an index into soundList.
            itemSound.itemEndText.text = soundList[mClickSetting.soundId].soundName
            // The transparency switch reflects the global clickTipIsTransparent rather than the
            // record.
            itemTransSwitch.itemSwitch.isChecked = clickTipIsTransparent
            // The row click flips the switch itself and then copies its state to the global and to
            // SPUtils under "click_trans". The choice therefore takes effect without waiting for
            // onPause.
            itemTransSwitch.setOnClickListener {
                itemTransSwitch.itemSwitch.toggle()
                clickTipIsTransparent = itemTransSwitch.itemSwitch.isChecked
                SPUtils.put(this@ClickSettingActivity, "click_trans", clickTipIsTransparent)
            }
            // Reads the switch state into isNameAuto, then regenerates the name at once so the
            // name row follows the switch.
            itemNameSwitch.setSwitchItemClickListener {
                mClickSetting.isNameAuto = binding.itemNameSwitch.itemSwitch.isChecked
                generateNameAuto()
            }
            itemName.setOnClickListener {
                showNameEditDialog()
            }
            itemTimes.setOnClickListener {
                showTimesEditDialog()
            }
            itemInterval.setOnClickListener {
                showIntervalEditDialog()
            }
            itemDelay.setOnClickListener {
                showDelayEditDialog()
            }
            itemTimeSwitch.setOnClickListener {
                // The clock feature is for VIP users only. Others get a toast and VipActivity, and
                // the switch and isClocked stay unchanged.
                if (!isVip()) {
                    Toast.makeText(this@ClickSettingActivity, getString(R.string.vip_tip), Toast.LENGTH_SHORT).show()
                    startActivity(Intent(this@ClickSettingActivity, VipActivity::class.java))
                    return@setOnClickListener
                }
                // From Android 12 on, an exact-alarm grant is checked before the switch may
                // toggle. On older versions the switch toggles straight away.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    val alarmManager =
                        getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    if (!alarmManager.canScheduleExactAlarms()) {
                        // The explanation stays on screen while the permission request is pending,
                        // and is dismissed by whichever callback runs first.
                        explainDialog = PermissionExplainDialog(this@ClickSettingActivity, "如需使用定时功能，请授权定时权限")
                        explainDialog?.show()
                        RxPermissions(this@ClickSettingActivity).request(Manifest.permission.SCHEDULE_EXACT_ALARM)
                            .subscribeOn(AndroidSchedulers.mainThread())
                            .subscribe(object : BaseObserver<Boolean>() {
                                // The clock switch is toggled only when the request reports a
                                // grant; a denial also opens the system page where the user
                                // grants it, and an error just shows a toast.
                                override fun onNext(t: Boolean) {
                                    explainDialog?.dismiss()
                                    if (t) {
                                        toggleClockSwitch(binding, this@ClickSettingActivity)
                                    } else {
                                        Toast.makeText(
                                            this@ClickSettingActivity,
                                            "未授权定时权限，无法使用定时功能",
                                            Toast.LENGTH_SHORT
                                        ).show()
                                        // Opens the system exact-alarm page for this package,
                                        // where the user can grant the permission.
                                        startActivity(Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, Uri.parse("package:$packageName")))
                                    }
                                }

                                override fun onError(e: Throwable) {
                                    super.onError(e)
                                    explainDialog?.dismiss()
                                    Toast.makeText(
                                        this@ClickSettingActivity,
                                        "未授权定时权限，无法使用定时功能",
                                        Toast.LENGTH_SHORT
                                    ).show()
                                }
                            })
                    } else {
                        toggleClockSwitch(binding, this@ClickSettingActivity)
                    }
                } else {
                    toggleClockSwitch(binding, this@ClickSettingActivity)
                }
            }
            itemTime.setOnClickListener {
                showTimeSetDialog()
            }
            itemSoundSwitch.setOnClickListener {
                if (!isVip()) {
                    Toast.makeText(this@ClickSettingActivity, getString(R.string.vip_tip), Toast.LENGTH_SHORT).show()
                    startActivity(Intent(this@ClickSettingActivity, VipActivity::class.java))
                    return@setOnClickListener
                }
                // Toggling first and then reading the switch keeps isSound equal to what the user
                // sees.
                itemSoundSwitch.itemSwitch.toggle()
                mClickSetting.isSound = itemSoundSwitch.itemSwitch.isChecked
                if (mClickSetting.isSound) {
                    // The sound explanation is offered only when the sound is being turned on, not
                    // when it is turned off.
                    showClickSoundExplainDialog()
                }
            }
            itemSound.setOnClickListener {
                showSoundListDialog()
            }
            itemTipColor.setOnClickListener {
                // The callback receives the chosen index into colorList. It is stored in the
                // global and in SPUtils under "click_color", and the swatch row is repainted with
                // it.
                showTipColorDialog(this@ClickSettingActivity, clickTipColorIndex, false) {
                    clickTipColorIndex = it
                    SPUtils.put(this@ClickSettingActivity, "click_color", clickTipColorIndex)
                    itemTipColor.itemEndText.setBackgroundResource(colorList[clickTipColorIndex])
                }
            }
            itemTipColor.itemEndText.apply {
                setBackgroundResource(colorList[clickTipColorIndex])
                // The blank text gives the end view some content, so the colour set as its
                // background shows as a swatch.
                text = "    "
            }
        }
    }

    /**
     * Flips the clock switch and copies its new state into isClocked. Both the granted-permission
     * path and the no-check paths go through this method.
     */
    private fun toggleClockSwitch(
        binding: ActivityClickSettingBinding,
        clickSettingActivity: ClickSettingActivity
    ) {
        binding.itemTimeSwitch.itemSwitch.toggle()
        clickSettingActivity.mClickSetting.isClocked = binding.itemTimeSwitch.itemSwitch.isChecked
    }

    /**
     * Shows the sound explanation every time sound is enabled, until the user ticks "no remind".
     * That choice is stored in SPUtils as "click_sound_remind".
     */
    private fun showClickSoundExplainDialog() {
        val noRemind = SPUtils.get(this, "click_sound_remind", false) as Boolean
        if (noRemind) return
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_explain, null)
        val dialog = getCommonAlertDialog(this, inflate)
        val tvTitle = inflate.findViewById<TextView>(R.id.title_explain)
        val cbNoRemind = inflate.findViewById<CheckBox>(R.id.cb_no_remind)
        val tvContent = inflate.findViewById<TextView>(R.id.tv_content)
        inflate.findViewById<TextView>(R.id.btn_close).setOnClickListener {
            // The no-remind flag is saved only when the dialog is closed with the box ticked.
            // Dismissing it any other way leaves the reminder on.
            if (cbNoRemind.isChecked) {
                SPUtils.put(this, "click_sound_remind", true)
            }
            dialog.dismiss()
        }
        tvTitle.text = getString(R.string.click_sound_title)
        tvContent.text = getString(R.string.explain_click_sound)
        dialog.show()
    }

    /**
     * Rebuilds the name only when isNameAuto is set, but always refreshes the name row. Each
     * numeric dialog and the time picker call this after they change the record.
     */
    private fun generateNameAuto() =
        binding.apply {
            if (mClickSetting.isNameAuto) {
                generateName()
            }
            itemName.itemEndText.text = mClickSetting.name
        }

    /**
     * Builds the name from the current fields. For example, times 10, interval 100 and startTime
     * 3000 with the clock off give "点击10次，间隔100毫秒，倒计时3秒".
     */
    private fun generateName() {
        val nameBuilder = StringBuilder("点击${mClickSetting.times}次，间隔${mClickSetting.interval}毫秒")
        val delaySec = mClickSetting.startTime / 1000
        // Integer division means a delay under 1000 ms gives 0, so the countdown part is left out
        // of the name.
        if (delaySec > 0) {
            nameBuilder.append("，倒计时${delaySec}秒")
        }
        // The time part is appended only while the clock is on, formatted by getTimeStr from the
        // stored hour and minute.
        if (mClickSetting.isClocked) {
            nameBuilder.append(
                "，时间：" + getTimeStr(mClickSetting.hour, mClickSetting.minute)
            )
        }
        mClickSetting.name = nameBuilder.toString()
    }

    override fun onPause() {
        super.onPause()
        // Passing false keeps this check silent during pause. A record still named "未命名" is not
        // stored at all.
        if (!isCreateName(false)) return
        // An id of -1 marks a record that has never been stored, so save() inserts it and its
        // result is logged.
        if (mClickSetting.id == -1L) {
            Log.i("TTT", "保存是否成功：${mClickSetting.save()}")
        } else {
            // The update writes only these nine columns by property name, looked up by the
            // record's id. Any other stored field keeps its previous value.
            val values = ContentValues()
            values.put(ClickSetting::name.name, mClickSetting.name)
            values.put(ClickSetting::times.name, mClickSetting.times)
            values.put(ClickSetting::interval.name, mClickSetting.interval)
            values.put(ClickSetting::startTime.name, mClickSetting.startTime)
            values.put(ClickSetting::isClocked.name, mClickSetting.isClocked)
            values.put(ClickSetting::hour.name, mClickSetting.hour)
            values.put(ClickSetting::minute.name, mClickSetting.minute)
            values.put(ClickSetting::isSound.name, mClickSetting.isSound)
            values.put(ClickSetting::soundId.name, mClickSetting.soundId)
            LitePal.update(ClickSetting::class.java, values, mClickSetting.id)
            Log.i("TTT", "更新成功")
        }
        // When an existing setting was edited, the saved values are also handed to
        // setClickSettingNow.
        if (isEdit) {
            setClickSettingNow(mClickSetting)
        }
        "保存成功".toast()
    }

    /**
     * With isSave true, which is how isCreateName calls it, the title reads "保存" and both buttons
     * finish the activity. The finish then runs onPause, which stores the record only if the name
     * changed.
     */
    private fun showNameEditDialog(isSave: Boolean = false) {
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_edit, null)
        val tvTitle = inflate.findViewById<TextView>(R.id.dialog_title)
        val etContent = inflate.findViewById<EditText>(R.id.dialog_et)
        val tvCancel = inflate.findViewById<TextView>(R.id.btn_cancel)
        val tvConfirm = inflate.findViewById<TextView>(R.id.btn_confirm)
        tvTitle.text = if (isSave) "保存" else "名称"
        etContent.apply {
            inputType = InputType.TYPE_CLASS_TEXT
            hint = "请输入名称"
            // The placeholder name is not pre-filled, so the field shows the hint instead of
            // "未命名".
            if (isCreateName(false)) {
                setText(mClickSetting.name)
            }
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Fires once the text is longer than 10, typed or pasted, and cuts it to its
                    // first 10. The setText call re-enters this watcher with 10 characters, which
                    // does not fire again.
                    if (charSequence.length > 10) {
                        val s = charSequence.substring(0, 10)
                        setText(s)
                        setSelection(10)
                        "最多输入10个字符".toast()
                    }
                }

                override fun afterTextChanged(p0: Editable?) {

                }
            })
        }
        val dialog = getCommonAlertDialog(this, inflate)
        tvCancel.setOnClickListener {
            dialog.dismiss()
            if (isSave) {
                finish()
            }
        }
        tvConfirm.setOnClickListener {
            mClickSetting.name =
                if (TextUtils.isEmpty(etContent.text)) mClickSetting.name else etContent.text.toString()
            binding.itemName.itemEndText.text = mClickSetting.name
            dialog.dismiss()
            if (isSave) {
                finish()
            }
        }
        dialog.show()
    }

    private fun showTimesEditDialog() {
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_edit, null)
        val tvTitle = inflate.findViewById<TextView>(R.id.dialog_title)
        val etContent = inflate.findViewById<EditText>(R.id.dialog_et)
        val tvCancel = inflate.findViewById<TextView>(R.id.btn_cancel)
        val tvConfirm = inflate.findViewById<TextView>(R.id.btn_confirm)
        tvTitle.text = "请输入点击次数"
        etContent.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(mClickSetting.times.toString())
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // A single inserted character that leaves the text starting with "0" resets it
                    // to "1". For example, typing "0" into an empty field gives "1". Values above
                    // 1000000000 are parsed as Long and clamped to that limit. The text these
                    // setText calls produce matches neither test, so re-entering the watcher stops
                    // there.
                    if (charSequence.toString().startsWith("0") && count == 1) {
                        Toast.makeText(this@ClickSettingActivity, "最少点击次数为1", Toast.LENGTH_SHORT).show()
                        setText("1")
                        setSelection(1)
                    } else if (!TextUtils.isEmpty(charSequence) && charSequence.toString()
                            .toLong() > 1000000000
                    ) {
                        Toast.makeText(this@ClickSettingActivity, "最多点击次数为1000000000", Toast.LENGTH_SHORT).show()
                        setText("1000000000")
                        setSelection(10)
                    }
                }

                override fun afterTextChanged(p0: Editable?) {

                }
            })
        }
        val dialog = getCommonAlertDialog(this, inflate)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvConfirm.setOnClickListener {
            val times =
                if (TextUtils.isEmpty(etContent.text)) mClickSetting.times else etContent.text.toString()
                    .toInt()
            // Empty input keeps the previous count. The watcher's cap of 1000000000 keeps any
            // entered value within Int range for the toInt above.
            mClickSetting.times = times
            binding.itemTimes.itemEndText.text = "${mClickSetting.times}次"
            generateNameAuto()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showIntervalEditDialog() {
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_edit, null)
        val tvTitle = inflate.findViewById<TextView>(R.id.dialog_title)
        val etContent = inflate.findViewById<EditText>(R.id.dialog_et)
        val tvCancel = inflate.findViewById<TextView>(R.id.btn_cancel)
        val tvConfirm = inflate.findViewById<TextView>(R.id.btn_confirm)
        tvTitle.text = "请输入点击间隔（毫秒）"
        etContent.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setText(mClickSetting.interval.toString())
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The interval has only a lower bound here. Typing a leading zero, such as "0"
                    // into an empty field, resets the text to "1".
                    if (charSequence.toString().startsWith("0") && count == 1) {
                        Toast.makeText(
                            this@ClickSettingActivity,
                            getString(R.string.min_click_interval_toast, 1),
                            Toast.LENGTH_SHORT
                        ).show()
                        setText("1")
                        setSelection(1)
                    }
                }

                override fun afterTextChanged(p0: Editable?) {

                }
            })
        }
        val dialog = getCommonAlertDialog(this, inflate)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvConfirm.setOnClickListener {
            val interval =
                if (TextUtils.isEmpty(etContent.text)) mClickSetting.interval else etContent.text.toString()
                    .toLong()
            // Empty input keeps the old interval. Other text is parsed as Long milliseconds and
            // shown with "毫秒".
            mClickSetting.interval = interval
            binding.itemInterval.itemEndText.text = "${mClickSetting.interval}毫秒"
            generateNameAuto()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showSoundListDialog() {
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_list, null)
        val tvTitle = inflate.findViewById<TextView>(R.id.dialog_title)
        val rvChooseList = inflate.findViewById<RecyclerView>(R.id.choose_list)
        // The adapter starts with the current soundId selected. Only Confirm copies its
        // selectedPosition back, so Cancel leaves the sound unchanged.
        val adapter = SoundAdapter(soundList, mClickSetting.soundId)
        rvChooseList.adapter = adapter
        val tvCancel = inflate.findViewById<TextView>(R.id.btn_cancel)
        val tvConfirm = inflate.findViewById<TextView>(R.id.btn_confirm)
        tvTitle.text = "音效选择弹框"
        val dialog = getCommonAlertDialog(this, inflate)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvConfirm.setOnClickListener {
            mClickSetting.soundId = adapter.selectedPosition
            binding.itemSound.itemEndText.text = soundList[mClickSetting.soundId].soundName
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showDelayEditDialog() {
        val inflate = LayoutInflater.from(this).inflate(R.layout.dialog_edit, null)
        val tvTitle = inflate.findViewById<TextView>(R.id.dialog_title)
        val etContent = inflate.findViewById<EditText>(R.id.dialog_et)
        val tvCancel = inflate.findViewById<TextView>(R.id.btn_cancel)
        val tvConfirm = inflate.findViewById<TextView>(R.id.btn_confirm)
        tvTitle.text = "请输入执行倒计时（秒）"
        etContent.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // The field edits whole seconds, while the record keeps milliseconds.
            setText((mClickSetting.startTime / 1000).toString())
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // The countdown is capped at 60 seconds, so typing "75" becomes "60". The
                    // setText re-enters the watcher with 60, which does not exceed the cap.
                    if (!TextUtils.isEmpty(charSequence) && charSequence.toString().toInt() > 60) {
                        Toast.makeText(
                            this@ClickSettingActivity,
                            getString(R.string.max_delay_seconds_toast, 60),
                            Toast.LENGTH_SHORT
                        ).show()
                        setText("60")
                        setSelection(2)
                    }
                }

                override fun afterTextChanged(p0: Editable?) {

                }
            })
        }
        val dialog = getCommonAlertDialog(this, inflate)
        tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        tvConfirm.setOnClickListener {
            val seconds =
                if (TextUtils.isEmpty(etContent.text)) 0L else etContent.text.toString()
                    .toLong()
            // Unlike the other numeric dialogs, empty input here means a delay of 0 rather than
            // keeping the old value.
            binding.itemDelay.itemEndText.text = "${seconds}秒"
            // Converts back to milliseconds for storage, so 5 seconds becomes 5000.
            mClickSetting.startTime = seconds * 1000
            generateNameAuto()
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showTimeSetDialog() {
        initPickerTime()
    }

    private fun initPickerTime() {
        // The builder's callback only copies hour and minute from the picked Date into the record.
        // It runs when returnData is called from the custom OK button.
        val timePickerView =
            TimePickerBuilder(
                this
            ) { date, _ ->
                mClickSetting.hour = date.hours
                mClickSetting.minute = date.minutes
            }.apply {
                val selectDate = Calendar.getInstance()
                val startDate = Calendar.getInstance()
                // Calendar months are zero-based, so 2 - 1 is February.
                startDate.set(1901, 2 - 1, 1, 0, 0, 0)
                val endDate = Calendar.getInstance()
                endDate.set(2100, 13 - 1, 31, 0, 0, 0)
                setDate(selectDate)
                setRangDate(startDate, endDate)
                // Of the six wheels (year, month, day, hour, minute, second), only hour and minute
                // are shown.
                setType(booleanArrayOf(false, false, false, true, true, false))
                isDialog(false)
                setGravity(Gravity.BOTTOM)
                setCancelText("取消")
                setSubmitText("确认")
                setTitleSize(20)
                setCancelColor(Color.parseColor("#50333333"))
                setSubmitColor(Color.parseColor("#333333"))
                isCyclic(true)
                setTitleText("")
                setLabel("年", "月", "日", "时", "分", "秒")
                setOutSideCancelable(true)
                isCenterLabel(true)
                // Since isDialog is false, the picker is attached inside the activity's content
                // view and anchored at the bottom.
                setDecorView(findViewById<ViewGroup>(android.R.id.content))
                // The custom layout supplies its own OK button. Its handler finds the picker
                // through the container's tag.
                setLayoutRes(R.layout.dialog_timer_select) { view ->
                    val ok: View = view.findViewById(R.id.dialog_timer_select_ok)
                    ok.setOnClickListener {
                        // The tag is set right after show(), and the button can only be tapped
                        // after that, so the cast finds the picker.
                        val pvTime = view.tag as TimePickerView
                        // returnData runs the builder callback first, so the row text and the
                        // generated name below read the newly picked hour and minute.
                        pvTime.returnData()
                        pvTime.dismiss()
                        binding.itemTime.itemEndText.text =
                            getTimeStr(mClickSetting.hour, mClickSetting.minute)
                        generateNameAuto()
                    }
                }
            }.build()
        timePickerView.show()
        // Stores the picker on its container so the OK handler in the custom layout can reach it.
        timePickerView.dialogContainerLayout.tag = timePickerView
    }

    override fun onBackPressed() {
        // Back is blocked while the name is still the placeholder, and the save-name dialog opens
        // instead.
        if (!isCreateName()) return
        super.onBackPressed()
    }

    /**
     * Returns false while the name equals "未命名", and by default also opens the save-name dialog.
     * onPause and the name dialog pass false to check silently.
     */
    private fun isCreateName(needDialog: Boolean = true): Boolean {
        if (mClickSetting.name == "未命名") {
            if (needDialog) showNameEditDialog(true)
            return false
        }
        return true
    }
}
