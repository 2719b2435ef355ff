/*
 * Registers the mod's common entry point, which only logs one greeting line at startup through a
 * logger named after the mod id.
 */
package tech.ixmemex.lifelink;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LifeLink implements ModInitializer {
    public static final String MOD_ID = "lifelink";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        LOGGER.info("Hello Fabric world!");
    }
}
