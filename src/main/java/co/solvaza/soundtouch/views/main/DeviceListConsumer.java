/*
 * Supplies a shared no-op callback that accepts a list of devices and returns Unit. MainViewModel
 * holds it as deviceListCallback until another callback is assigned.
 */
package co.solvaza.soundtouch.views.main;

import com.connectsdk.device.ConnectableDevice;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DeviceListConsumer extends Lambda<Unit> implements Function1<List<? extends ConnectableDevice>, Unit> {
    public static final DeviceListConsumer INSTANCE = new DeviceListConsumer();

    @Override
    public Unit invoke(List<? extends ConnectableDevice> it) {
        // A null list is rejected here with a NullPointerException, so callers must pass a list,
        // even an empty one.
        Intrinsics.checkNotNullParameter(it, "it");
        return Unit.INSTANCE;
    }

    public DeviceListConsumer() {
        super(1);
    }
}
