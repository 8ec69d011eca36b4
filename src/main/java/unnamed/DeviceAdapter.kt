/*
 * Binds ConnectableDevice items to item_device rows that RecyclerAdapterBase builds. Each row
 * shows the device's friendly name, and the connected label only while the device reports that it
 * is connected. A tap on the row calls itemClickListener.
 */
package unnamed

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import co.solvaza.soundtouch.R
import com.connectsdk.device.ConnectableDevice

/**
 * Rows of the device list: the speaker's name, and "Connected" on the one that is connected.
 */
class DeviceAdapter(context: Context, devices: List<ConnectableDevice>) : RecyclerAdapterBase(devices) {

    /**
     * Defaults to doing nothing, so taps made before a listener is set are ignored.
     */
    var itemClickListener: (Int, ConnectableDevice) -> Unit = { _, _ -> }

    override fun getLayoutId(): Int = R.layout.item_device

    override fun onCreateViewHolder(view: View): RecyclerViewHolderBase = DeviceViewHolder(view)

    override fun onBindViewHolder(holder: RecyclerViewHolderBase, position: Int, item: Any) {
        val viewHolder = holder as DeviceViewHolder
        val device = item as ConnectableDevice
        viewHolder.nameText.text = device.friendlyName
        viewHolder.connectedText.visibility = if (device.isConnected) View.VISIBLE else View.GONE
        // Set again on each bind, so the listener receives the position and device from the latest
        // bind of this view.
        viewHolder.itemView.setOnClickListener { itemClickListener(position, device) }
    }

    class DeviceViewHolder(view: View) : RecyclerViewHolderBase(view) {
        val nameText: AppCompatTextView = view.findViewById(R.id.device_name_txt)
        val connectedText: AppCompatTextView = view.findViewById(R.id.device_connected_txt)
    }
}
