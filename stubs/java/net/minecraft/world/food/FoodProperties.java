// Stand-in for the game's FoodProperties and its builder.
package net.minecraft.world.food;

/**
 * Unlike the game's, this keeps no meat, always-edible or effect settings, so build carries only
 * these three.
 */
public record FoodProperties(int nutrition, float saturationModifier, boolean fastFood) {
    public static class Builder {
        private int nutrition;
        private float saturationModifier;
        private boolean fastFood;

        public Builder m_38760_(int nutrition) {
            this.nutrition = nutrition;
            return this;
        }

        public Builder m_38758_(float saturationModifier) {
            this.saturationModifier = saturationModifier;
            return this;
        }

        public Builder m_38765_() {
            this.fastFood = true;
            return this;
        }

        public FoodProperties m_38767_() {
            return new FoodProperties(nutrition, saturationModifier, fastFood);
        }
    }
}
