package update;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import model.UiConfig;
import model.UpdateConfig;

/**
 * Stand-in for UpdateAppUtils (not served): keeps the settings the app gives and shows the update dialog with its
 * title and content; "update" opens the apk address in the browser.
 */
public class UpdateAppUtils {
    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    private static Context context;
    private String apkUrl;
    private String title;
    private String content;
    private UpdateConfig updateConfig = new UpdateConfig();
    private UiConfig uiConfig = new UiConfig();

    public static void init(Context context) {
        UpdateAppUtils.context = context;
    }

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils apkUrl(String apkUrl) {
        this.apkUrl = apkUrl;
        return this;
    }

    public UpdateAppUtils updateTitle(String title) {
        this.title = title;
        return this;
    }

    public UpdateAppUtils updateContent(String content) {
        this.content = content;
        return this;
    }

    public UpdateAppUtils updateConfig(UpdateConfig updateConfig) {
        this.updateConfig = updateConfig;
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig uiConfig) {
        this.uiConfig = uiConfig;
        return this;
    }

    /**
     * This stub shows a plain system dialog, ignores updateConfig and uiConfig, and sends apkUrl
     * to the browser; UpdateAppUtils draws its own dialog of the chosen UI type and downloads and
     * installs the apk itself.
     */
    public void update() {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(content)
                .setPositiveButton(android.R.string.ok, (dialog, which) ->
                        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(apkUrl))))
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
