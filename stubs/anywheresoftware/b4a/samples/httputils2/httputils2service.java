// Stand-in for HttpUtils2's service module: the jobs of HttpJob need no process state of it.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
    public static String _process_globals() {
        return "";
    }
}
