package common.core.base.model;

/**
 * 物料类型：物料id（type）和显示名称（name）
 */
public class MaterielType {

    /**
     * Index 0 is "1" (综合). Valid indexes run from 0 to 8.
     */
    private static final MaterielType[] ALL = {
            new MaterielType("1", "综合"),
            new MaterielType("2", "女装"),
            new MaterielType("3", "家居家装"),
            new MaterielType("4", "数码家电"),
            new MaterielType("5", "鞋包配饰"),
            new MaterielType("6", "美妆个护"),
            new MaterielType("7", "男装"),
            new MaterielType("8", "母婴"),
            new MaterielType("9", "运动户外"),
    };

    public final String type;

    public final String name;

    public MaterielType(String type, String name) {
        this.type = type;
        this.name = name;
    }

    public static MaterielType[] getAll() {
        // A copy, so callers cannot reorder or replace the shared entries.
        return ALL.clone();
    }

    /**
     * 第index个物料类型的物料id
     */
    public static String getMaterielId(int index) {
        // An index outside 0 to 8 throws ArrayIndexOutOfBoundsException.
        return ALL[index].type;
    }
}
