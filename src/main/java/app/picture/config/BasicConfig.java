package app.picture.config;

/**
 * 基础配置. OptionsHolder hands out a new default instance while none has been set; no caller
 * reads any setting from it yet.
 */
public class BasicConfig {
}
