package com.obletra.recipe;

import contentserver.ContentServer;

import org.junit.rules.ExternalResource;

import java.io.File;

/** Runs the content server stand-in on its own data for the time of each test. */
final class ServerRule extends ExternalResource {
    ContentServer server;

    /**
     * Starts a fresh content server before each test; JUnit runs after() even when the test fails.
     */
    @Override
    protected void before() throws Exception {
        server = ContentServer.start(ContentServer.PORT, new File("stubs/server/data"));
    }

    @Override
    protected void after() {
        server.stop();
    }
}
