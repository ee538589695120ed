// Stand-in for the APM server's part: one event per argument, handed to the adapter as one batch.
import com.aries.extension.data.EventData;
import com.aries.extension.data.InstanceData;
import com.obtatra.jenniferAdapter.ObtaTraAdapter;

public class Example {
    public static void main(String[] args) {
        InstanceData instance = new InstanceData();
        instance.instanceId = 1;
        instance.hostName = "app-host";
        instance.platform = "JAVA";
        instance.version = "1.0";
        EventData[] events = new EventData[args.length];
        for (int i = 0; i < args.length; i++) {
            EventData event = events[i] = new EventData();
            event.message = args[i];
            event.domainId = 1000;
            event.domainName = "example";
            event.eventLevel = "WARNING";
            event.instanceData = instance;
            event.instanceId = instance.instanceId;
            event.instanceName = "app-1";
            event.time = System.currentTimeMillis();
            event.txid = i + 1;
        }
        new ObtaTraAdapter().on(events);
    }
}
