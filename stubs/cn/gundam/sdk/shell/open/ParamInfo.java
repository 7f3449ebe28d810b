// Part of the UC game SDK stand-in (sign-in and billing service, not rebuilt): the game's
// parameters for init.
package cn.gundam.sdk.shell.open;

/**
 * Stores the game's init settings through setters alone; in this stub nothing reads them back
 * except toString, which prints all six.
 */
public class ParamInfo {
    private int cpId;
    private int gameId;
    private int serverId;
    private UCOrientation orientation;
    private boolean enableUserChange;
    private boolean enablePayHistory;

    public void setCpId(int cpId) {
        this.cpId = cpId;
    }

    public void setGameId(int gameId) {
        this.gameId = gameId;
    }

    public void setServerId(int serverId) {
        this.serverId = serverId;
    }

    public void setOrientation(UCOrientation orientation) {
        this.orientation = orientation;
    }

    public void setEnableUserChange(boolean enableUserChange) {
        this.enableUserChange = enableUserChange;
    }

    public void setEnablePayHistory(boolean enablePayHistory) {
        this.enablePayHistory = enablePayHistory;
    }

    @Override
    public String toString() {
        return "{cpId=" + cpId + ", gameId=" + gameId + ", serverId=" + serverId + ", orientation=" + orientation
                + ", enableUserChange=" + enableUserChange + ", enablePayHistory=" + enablePayHistory + "}";
    }
}
