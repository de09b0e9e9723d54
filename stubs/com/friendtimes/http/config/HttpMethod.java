// Stand-in for the friendtimes HTTP library (com.friendtimes.http, a sister library no registry serves): request methods.
package com.friendtimes.http.config;

public enum HttpMethod {
    GET,
    POST
}
