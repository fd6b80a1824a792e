/*
 * Describes one subscriber class: its methods, its class and its superclass index.
 */
package unnamed;

import org.greenrobot.eventbus.SubscriberMethod;

public interface SubscriberIndex {
    SubscriberMethod[] getSubscriberInfo();

    SubscriberIndex getSuperSubscriberIndex();
    
    Class<?> getSubscriberClass();
}
