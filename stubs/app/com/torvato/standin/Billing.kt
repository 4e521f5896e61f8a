package com.torvato.standin

/**
 * STAND-IN for the membership (billing) service, which can't be had here. It answers "not a
 * member"; only a test's own call to [setMemberForTest] changes that.
 */
object Billing {

    private var member = false

    fun isMember(): Boolean = member

    fun setMemberForTest(isMember: Boolean) {
        member = isMember
    }
}
