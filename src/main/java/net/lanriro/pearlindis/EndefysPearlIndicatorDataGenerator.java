/*
 * Data generation entrypoint whose hook is empty, so running data generation produces nothing from
 * this class.
 */
package net.lanriro.pearlindis;

import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;

public class EndefysPearlIndicatorDataGenerator implements DataGeneratorEntrypoint {
	@Override
	public void onInitializeDataGenerator(FabricDataGenerator fabricDataGenerator) {

	}
}
