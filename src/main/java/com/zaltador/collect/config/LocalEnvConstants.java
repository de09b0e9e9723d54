/*
 * Chooses which manifest meta-data key Utils.getCollectHost reads, so each environment's host is
 * set in the manifest rather than in code.
 */
package com.zaltador.collect.config;

/**
 * Collection environment. Each value names the manifest meta-data that holds its collect host
 * (a base URL ending in "/").
 */
public enum LocalEnvConstants {
    DOMESTIC("zaltador_collect_host"),
    OVERSEAS("zaltador_collect_host_overseas");

    private final String hostKey;

    LocalEnvConstants(String hostKey) {
        this.hostKey = hostKey;
    }

    public String getHostKey() {
        return hostKey;
    }
}
