package heartbeat;

/** Heartbeat information that the auth instance is handed through a provider. */
public interface HeartBeatInfo {
}
