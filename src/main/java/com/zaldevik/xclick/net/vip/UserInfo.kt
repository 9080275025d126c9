/*
 * Carries a user id and login token as two mutable strings.
 */
package com.zaldevik.xclick.net.vip

class UserInfo(
    var user_id: String,
    var token: String
) {
}
