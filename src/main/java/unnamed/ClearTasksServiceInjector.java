/*
 * Has one method: the component fills in the fields of the service it is handed.
 */
package unnamed;

import co.solvaza.soundtouch.services.ClearTasksService;

/**
 * Injects the fields of ClearTasksService; implemented by the component that Hilt_ClearTasksService gets.
 */
public interface ClearTasksServiceInjector {
    void injectClearTasksService(ClearTasksService clearTasksService);
}
