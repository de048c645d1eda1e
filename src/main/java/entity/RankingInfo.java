package entity;

/**
 * A ranking notice: which board (charm or top giver) the user made, and at which place.
 */
public final class RankingInfo {

    public enum RankType {
        charming,
        giver
    }

    public RankType type;
    public int rank;
}
