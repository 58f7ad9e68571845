package model;

/** Stand-in for UpdateAppUtils' UiConfig (not served): the kind of update dialog. */
public class UiConfig {
    private String uiType;


    public void setUiType(String uiType) {
        this.uiType = uiType;
    }
}
