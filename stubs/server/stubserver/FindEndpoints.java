// Replacement backend endpoints (being written).
package stubserver;

class FindEndpoints {

    private final Store store;

    FindEndpoints(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
    }
}
