// Replacement backend endpoints (being written).
package stubserver;

class MineEndpoints {

    private final Store store;

    MineEndpoints(Store store) {
        this.store = store;
    }

    void register(BackendServer server) {
    }
}
