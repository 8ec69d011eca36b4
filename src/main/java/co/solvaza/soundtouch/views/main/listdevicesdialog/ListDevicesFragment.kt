/*
 * Shows a list of found devices with a close button and a help message whose "Tap here" phrase is
 * clickable. The host reacts to user actions through the four callback properties. initView looks
 * up the views and builds the adapter from the current devices. updateDevices may then refresh the
 * list, so it must come after initView.
 */
package co.solvaza.soundtouch.views.main.listdevicesdialog

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import co.solvaza.soundtouch.R
import co.solvaza.soundtouch.base.BaseFragment
import co.solvaza.soundtouch.objects.PatternEditableBuilder
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.discovery.DiscoveryManager
import java.util.regex.Pattern
import unnamed.DeviceAdapter

class ListDevicesFragment : BaseFragment() {
    override fun layoutId(): Int {
        return R.layout.list_devices
    }

    private lateinit var listDevicesView: RecyclerView
    private lateinit var closeBtn: AppCompatImageButton
    private lateinit var noDeviceTxt: AppCompatTextView
    private lateinit var adapter: DeviceAdapter

    /**
     * Holds the last non-empty list given to updateDevices. initView seeds the adapter with it, so
     * a list set earlier reappears when the view is built again.
     */
    var devices: List<ConnectableDevice> = arrayListOf()
        private set

    /**
     * The callbacks default to no-ops, so any the host leaves unset do nothing.
     */
    var onDeviceSelected: (device: ConnectableDevice) -> Unit = {}
        set

    var onConnectedAction: () -> Unit = {}
        set

    var onCloseAction: (View) -> Unit = {}
        set

    var onInstallAction: () -> Unit = {}
        set

    /**
     * Must run only after initView, because the views and adapter are lateinit and throw
     * until assigned. An empty list only swaps which view is visible: devices and the adapter keep
     * their previous items.
     */
    fun updateDevices(listDevices: List<ConnectableDevice>) {
        if (listDevices.isEmpty()) {
            listDevicesView.visibility = View.GONE
            noDeviceTxt.visibility = View.VISIBLE
        } else {
            listDevicesView.visibility = View.VISIBLE
            noDeviceTxt.visibility = View.GONE

            devices = listDevices
            adapter.updateItems(listDevices)
        }
    }

    override fun onDestroyHook() {
    }

    override fun initView(binding: ViewDataBinding?, savedInstanceState: Bundle?) {
        val discovery = DiscoveryManager.getInstance()
        // The nullable lookup is force-cast, so this throws if the fragment has no view yet or
        // list_devices lacks the id.
        closeBtn = view?.findViewById<AppCompatImageButton>(R.id.close_btn) as AppCompatImageButton
        noDeviceTxt = view?.findViewById<AppCompatTextView>(R.id.nodevice_txt) as AppCompatTextView

        listDevicesView = view?.findViewById<RecyclerView>(R.id.listDevices) as RecyclerView
        adapter = DeviceAdapter(requireContext(), devices)
        adapter.attachTo(listDevicesView)
        // Tapping an already connected device calls onConnectedAction instead, so onDeviceSelected
        // only receives devices that are not yet connected.
        adapter.itemClickListener = { _, item ->
            if (item.isConnected) {
                onConnectedAction()
            } else {
                onDeviceSelected(item)
            }
        }

        closeBtn.setOnClickListener {
            onCloseAction(it)
        }

        noDeviceTxt.text =
            "Please make sure that your Bose speaker and Phone are connected to the same Wifi Network.\nIf you have not set up your Bose, please Tap here to install Bose app to set up."
        // Only the text matching "Tap here" is colored green and made clickable, sending taps to
        // onInstallAction; the rest of the message stays plain.
        val pattern = PatternEditableBuilder()
            .addPattern(Pattern.compile("Tap here"), Color.GREEN,
                PatternEditableBuilder.ClickListener {
                    onInstallAction()
                })
        pattern.into(noDeviceTxt)
    }

    override fun onStart() {
        super.onStart()
    }

}
