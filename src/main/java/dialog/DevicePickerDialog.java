package dialog;

// The device dialog that picks a target while scanning.
public class DevicePickerDialog extends DeviceDialog {
}
