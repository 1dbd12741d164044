/*
 * Handles one press: takes a vf1 from the pointer scope, starts x02, and adds y02 unless onPress
 * is the very object f12.a. It then waits for a second vf1 and reports the outcome through z02.
 */
package unnamed

class DownloadCoroutine(
  private val scope: xv,
  private val onPress: od0,
  private val gestureState: tu,
  private val pressScope: tg1
) {
  suspend fun invoke(pointerScope: g02): Any {
    val down: vf1 = f12.b(pointerScope, 3)
    down.a()
    zw.J(scope, null, x02(pressScope, null, 1), 3)
    if (onPress !== f12.a) {
      zw.J(scope, null, y02(onPress, pressScope, down, null, 1), 3)
    }
    var up: vf1? = null
    try {
      // 4611686018427387903 is Long.MAX_VALUE / 2
      up = pointerScope.h(4611686018427387903L, b12(null))
      // z02 gets code 3 for a null result, 4 for a non-null one and 5 when qf1 is thrown.
      if (up == null) {
        zw.J(scope, null, z02(pressScope, null, 3), 3)
      } else {
        up.a()
        zw.J(scope, null, z02(pressScope, null, 4), 3)
      }
    } catch (e: qf1) {
      f12.c(pointerScope)
      zw.J(scope, null, z02(pressScope, null, 5), 3)
    }
    // Only a non-null result reaches gestureState.f.p(); the null and qf1 paths skip it.
    if (up != null) {
      gestureState.f.p()
    }
    return Unit
  }
}
