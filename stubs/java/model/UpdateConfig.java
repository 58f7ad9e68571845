package model;

/** Stand-in for UpdateAppUtils' UpdateConfig (not served): the server's version and how the update shows. */
public class UpdateConfig {
    private boolean alwaysShowDownLoadDialog;
    private boolean debug;
    private int serverVersionCode;
    private String serverVersionName;

    public void setAlwaysShowDownLoadDialog(boolean alwaysShowDownLoadDialog) {
        this.alwaysShowDownLoadDialog = alwaysShowDownLoadDialog;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setServerVersionCode(int serverVersionCode) {
        this.serverVersionCode = serverVersionCode;
    }

    public void setServerVersionName(String serverVersionName) {
        this.serverVersionName = serverVersionName;
    }

}
