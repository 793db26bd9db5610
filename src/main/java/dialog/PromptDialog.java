package dialog;

import base.BaseDialog;

// The prompt dialog.
public class PromptDialog extends BaseDialog {
}
