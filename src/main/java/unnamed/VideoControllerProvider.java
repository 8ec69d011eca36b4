package unnamed;

public interface VideoControllerProvider {
    VideoControllerInterface getVideoController();
}
