/*
 * Contract that pairs a Draft with frame checking: verifyFrame throws InvalidDataException for a
 * frame it rejects.
 */
package app.websocket2;

import com.huawei.astp.garsarex.websocket.lib.exceptions.InvalidDataException;

import app.websocket.frame.FrameData;

public interface Protocol2 {
  
  Draft getDraft();
  
  void verifyFrame(FrameData frameData) throws InvalidDataException;
}
