// Stand-in for the push-notifications SDK's delivery-reporting worker (the SDK is not on the class path).
package com.pusher.pushnotifications.reporting;

import java.util.ArrayList;
import java.util.List;
import workers.WorkerInput;

public class ReportingWorker {
    public final List<String> reported = new ArrayList<>();

    public static Object a(ReportingWorker worker, WorkerInput input) {
        worker.reported.add(input.data);
        return input.data != null;
    }
}
