// Stand-in for the shrunk name of OkHttp's Interceptor.
package unnamed;

public interface on0 {
    em1 intercept(nn0 chain);
}
