// Stand-in for HttpUtils2's HttpJob: posts a string over HTTP on another thread, then raises
// JobDone(job) in the target module.
package anywheresoftware.b4a.samples.httputils2;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class httpjob {
    public String _jobname = "";
    public boolean _success = false;
    public String _errormessage = "";
    private BA ba;
    private Object target;

    public String _initialize(BA ba, String name, Object target) {
        this.ba = ba;
        this._jobname = name;
        this.target = target;
        return "";
    }

    public String _poststring(String link, String text) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(text.getBytes(StandardCharsets.UTF_8));
                }
                _success = connection.getResponseCode() / 100 == 2;
                try (InputStream in = _success ? connection.getInputStream() : connection.getErrorStream()) {
                    _errormessage = _success || in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
            } catch (Exception e) {
                _success = false;
                _errormessage = String.valueOf(e);
            }
            Common.CallSubDelayed2(ba, target, "JobDone", this);
        }).start();
        return "";
    }

    /**
     * This stub's release does nothing, whereas HttpUtils2's Release deletes the temporary file
     * that holds the job's downloaded response.
     */
    public String _release() {
        return "";
    }
}
