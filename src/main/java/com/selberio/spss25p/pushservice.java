package com.selberio.spss25p;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.samples.httputils2.httpjob;

// Registers the device with the push server: main._registrationName is posted to the server, and
// register.txt is written once the server has accepted it.
public class pushservice {
    public static String _serverurl = "";

    /**
     * The job is given this class as its target, so its completion comes back to _jobdone here.
     */
    public static Class<?> getObject() {
        return pushservice.class;
    }

    public static String _process_globals() throws Exception {
        // The server's address is a setting (res/values/strings.xml).
        _serverurl = main.processBA.context.getString(R.string.push_server);
        return "";
    }

    public static String _registerdevice(boolean _register) throws Exception {
        // With false, nothing is sent and register.txt is not touched.
        if (_register) {
            httpjob _job = new httpjob();
            _job._initialize(main.processBA, "register", getObject());
            _job._poststring(_serverurl, main._registrationName);
        }
        return "";
    }

    public static String _jobdone(httpjob _job) throws Exception {
        // register.txt is written only on success. A failure is only logged, so the file stays
        // absent. The job is released either way.
        if (_job._success) {
            File.WriteString(File.getDirInternal(), "register.txt", main._registrationName);
        } else {
            Common.Log("register: " + _job._errormessage);
        }
        _job._release();
        return "";
    }
}
