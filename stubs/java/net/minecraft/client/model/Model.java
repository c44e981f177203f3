// Stand-in for the game's Model: the base of every model.
package net.minecraft.client.model;

public abstract class Model {
}
