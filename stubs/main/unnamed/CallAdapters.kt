// Stand-ins for the shrunk names of Retrofit's Call, CallAdapter, its Factory and executor, and a constructor reference.
package unnamed

import android.view.View
import java.lang.reflect.Type
import java.util.concurrent.Executor

/** Retrofit's Call. */
interface RemoteCall<T> : retrofit2.Call<T>

/** Retrofit's callback executor. */
fun interface ExecutorRef : Executor

/** Retrofit's CallAdapter. */
abstract class AdapterBase

/** CallAdapter.Factory: an adapter for a return type, or null when the type is not its own. */
abstract class AdapterFactoryBase {
    abstract fun get(type: Type, annotations: Array<Annotation>): AdapterBase?
}

/**
 * Adapter classes merged under one shrunk name. Kind 8 is Retrofit's default call adapter: the
 * response type, and the executor that callbacks run on (null: the caller's thread). The View
 * constructor is the one ViewHolderFactory refers to; it keeps the view.
 */
class SharedAdapter private constructor(
    @JvmField val responseType: Type?,
    @JvmField val executor: ExecutorRef?,
    @JvmField val kind: Byte,
    @JvmField val view: View?,
) : AdapterBase() {
    constructor(responseType: Type, executor: ExecutorRef?, kind: Byte) : this(responseType, executor, kind, null)

    constructor(view: View) : this(null, null, 0, view)
}

/**
 * Kotlin's FunctionReferenceImpl for a constructor reference: its arity, the class, name and JVM
 * signature it refers to, and its flags. (Java can't extend the real one and a Function1 at once.)
 */
abstract class ConstructorReferenceBase(
    @JvmField val arity: Int,
    @JvmField val owner: Class<*>,
    @JvmField val name: String,
    @JvmField val signature: String,
    @JvmField val flags: Int,
)
