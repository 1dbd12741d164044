// Stand-in for the shrunk name of OkHttp's Interceptor.Chain.
package unnamed;

public interface nn0 {
}
