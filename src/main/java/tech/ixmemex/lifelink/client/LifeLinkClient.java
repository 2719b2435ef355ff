/*
 * Client entry point whose initializer is empty, so no client-only setup runs.
 */
package tech.ixmemex.lifelink.client;

import net.fabricmc.api.ClientModInitializer;

public class LifeLinkClient implements ClientModInitializer {
	@Override
	public void onInitializeClient() {
	}
}
