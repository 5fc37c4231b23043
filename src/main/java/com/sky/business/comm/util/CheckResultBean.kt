/*
 * Pairs an emulator verdict with a text tag; both stay mutable.
 */
package com.sky.business.comm.util

class CheckResultBean(var isEmu: Boolean, var tag: String)
