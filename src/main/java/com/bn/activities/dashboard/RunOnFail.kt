/*
 * Invokes the given failure callback directly, with no checks or arguments.
 */
package com.bn.activities.dashboard

private fun runOnFail(
    onFail: () -> Unit
) {
    onFail()
}
