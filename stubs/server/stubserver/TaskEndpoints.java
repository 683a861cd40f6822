// Replacement backend endpoints (being written).
package stubserver;

class TaskEndpoints {

    private final Store store;

    TaskEndpoints(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
    }
}
