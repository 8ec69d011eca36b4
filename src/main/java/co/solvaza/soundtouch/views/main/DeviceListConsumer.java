package co.solvaza.soundtouch.views.main;

import com.connectsdk.device.ConnectableDevice;

import java.util.List;

import unnamed.Function1;
import unnamed.Intrinsics;
import unnamed.LambdaBase;
import unnamed.Unit;

/**
 * Default device-list callback. It checks that the list is not null and otherwise ignores it, so
 * an empty list is accepted.
 */
public final class DeviceListConsumer extends LambdaBase implements Function1<List<? extends ConnectableDevice>, Unit> {
    public static final DeviceListConsumer INSTANCE = new DeviceListConsumer();

    @Override
    public Unit invoke(List<? extends ConnectableDevice> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public DeviceListConsumer() {
        super(1);
    }
}
