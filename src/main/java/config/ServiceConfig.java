package config;

/** Settings a ServiceConnectionManager keeps for the service it binds to. */
public interface ServiceConfig {
}
