package table.net.hjf.View.UiView.Camera;

/**
 * Names shared by the camera screen (TbCamearRenActivity) and the screens that start it.
 */
public class CameraParaUtil {
    /** Result extra: the local path of the JPEG the camera screen took. */
    public static final String picturePath = "picturePath";
}
