/*
 * Fixed money amounts that the game charges or pays, shared across modes and cross-promotion.
 */
package ua.zenrono.ww2quest.engine.game;

public final class Costs {

    public static final int CAMPAIGN_REWARD = 5;
    public static final int COST_FIFTY = 3;
    public static final int COST_SKIP = 5;
    public static final int RATE_REWARD = 15;
    public static final int INSTALL_OUR_GAME_REWARD = 25;

}
