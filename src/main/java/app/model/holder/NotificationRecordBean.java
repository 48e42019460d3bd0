package app.model.holder;

import java.io.Serializable;

/**
 * A notification record that system, transaction and download messages carry as their JSON body.
 */
public class NotificationRecordBean implements Serializable {
}
