package com.pridalor.app.data

/**
 * The url is nullable, so an announcement can be text only.
 */
data class Announcement(val text: String, val url: String?)
