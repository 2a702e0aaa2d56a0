/*
 * Holds three identifier strings that are set once in the constructor and only read afterwards.
 */
package app.device2;

public final class DeviceIds {
    private String primaryId;
    private String secondaryId;
    private String tertiaryId;

    public DeviceIds(String id1, String id2, String id3) {
        primaryId = id1;
        secondaryId = id2;
        tertiaryId = id3;
    }

    public final String getPrimaryId() {
        return primaryId;
    }

    public final String getTertiaryId() {
        return tertiaryId;
    }

    public final String getSecondaryId() {
        return secondaryId;
    }
}
