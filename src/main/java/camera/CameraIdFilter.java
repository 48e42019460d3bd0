/*
 * Carries a camera id into a CameraX CameraFilter: filter hands that id and the candidate list to
 * a coordinator helper and returns whatever it returns. getIdentifier builds the filter's
 * identifier from this instance.
 */
package camera;

import androidx.camera.camera2.internal.concurrent.Camera2CameraCoordinator;
import androidx.camera.core.CameraFilter;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.f_2;
import androidx.camera.core.impl.Identifier;

import java.util.List;

public final class CameraIdFilter implements CameraFilter {

    public final String cameraId;

    public CameraIdFilter(String cameraId) {
        this.cameraId = cameraId;
    }

    @Override
    public List<CameraInfo> filter(List<CameraInfo> cameraInfos) {
        return Camera2CameraCoordinator.a(this.cameraId, cameraInfos);
    }

    @Override
    public Identifier getIdentifier() {
        return f_2.a(this);
    }
}
