/*
 * Holds one global set of enemy and stage tuning values in static fields and rewrites them
 * whenever configure is called with a stage number. Other classes read the current values through
 * the static getters (PowerUp reads getVariant and isSpecial, for example), so every reader sees
 * whatever the most recent configure call left behind. configure picks a branch by stageId, and
 * each branch assigns its own subset of fields. Any field a branch skips keeps the value from the
 * previous call or from its initializer. Many branches also draw random values through MathUtils,
 * so two calls with the same stage can give different results.
 */
package app.game;

import com.badlogic.gdx.math.MathUtils;

public class EnemyConfig {
    /**
     * Several initializers match the stage 1 branch: sizes, speeds, wave counts, shooting and
     * special. meteorInterval starts at 3.5, though, where stage 1 sets 5. Fields declared without
     * an initializer hold Java defaults until configure runs.
     */
    private static float hitHeight = 40;
    private static float shotSpeed = 600;
    /**
     * Public and writable. configure stores its argument here on every call, so this reports the
     * last configured id, including ids that fall through to the catch-all branch.
     */
    public static int stageId = 1;
    private static float approachSpeed = 100;

	
	/**
	 * ammoType holds one of these codes. The branches read these fields at call time rather than
	 * using literal numbers; stage 11, for example, stores ammoHuge, which is 4.
	 */
	public static int ammoNone = 0;
	public static int ammoSmall = 1;
	public static int ammoMedium = 2;
	public static int ammoLarge = 3;
	public static int ammoHuge = 4;
	public static int ammoPlasma = 5;
	public static int ammoLaser = 6;

    private static float hitWidth = 40;
    private static boolean shooting = true;
    private static float maxSpeed = 10;
    private static float spawnInterval = 0.2f;
    private static int wavesPerLevel = 3;
    private static int waveSize = 4;
    private static boolean special = false;
    /**
     * The stage 1 branch does not assign variant. After stage 1 it therefore keeps the previous
     * call's value, or 1 if configure has never run.
     */
    private static int variant = 1;

    /**
     * Codes for the weapon field. Each branch picks weaponDefault (0), weaponPrimary (1) or
     * weaponSecondary (2).
     */
    public static int weaponDefault = 0;
    public static int weaponPrimary = 1;
    public static int weaponSecondary = 2;
    /**
     * With no initializer, both read 0 until configure runs, which equals weaponDefault and
     * ammoNone.
     */
    private static int weapon;
    private static int ammoType;

    private static float speed = 3;
    private static float meteorInterval = 3.5f;
    private static int meteorCount;
    /**
     * Both are null until a branch assigns them. Stages 2 and 9 never assign missileName, so after
     * them it holds the previous stage's value, or null.
     */
    private static String name;
    private static String missileName;

    /**
     * Each getter returns the current static value without checks. These private values change
     * only when configure runs.
     */
    public static float getMaxSpeed() {
        return maxSpeed;
    }

    public static float getMeteorInterval() {
        return meteorInterval;
    }

    public static float getHitHeight() {
        return hitHeight;
    }

    public static float getShotSpeed() {
        return shotSpeed;
    }

    public static float getApproachSpeed() {
        return approachSpeed;
    }

    public static float getHitWidth() {
        return hitWidth;
    }

    public static float getSpawnInterval() {
        return spawnInterval;
    }

    public static int getMeteorCount() {
        return meteorCount;
    }

    public static int getWaveSize() {
        return waveSize;
    }

    public static int getWavesPerLevel() {
        return wavesPerLevel;
    }

    public static int getVariant() {
        return variant;
    }

    public static int getWeapon() {
        return weapon;
    }

    public static String getName() {
        return name;
    }

    public static String getMissileName() {
        return missileName;
    }

    public static int getAmmoType() {
        return ammoType;
    }

    public static float getSpeed() {
        return speed;
    }

    /**
     * special is false only after stage 1; every other branch, including the catch-all, sets it
     * true.
     */
    public static boolean isShooting() { return shooting; }
    public static boolean isSpecial() { return special; }


    // From stage 3 on every stage is special and gets a random power-up variant
    public static void configure(int stageId) {
        // The parameter shadows the static field, so the class name is required here. A bare
        // stageId = stageId would assign the parameter to itself and leave the field unchanged.
        EnemyConfig.stageId = stageId;
        // Stage 1 is the only branch that sets special to false and the only one that never
        // assigns variant.
        if (stageId == 1) {
            waveSize = 4;
            wavesPerLevel = 3;
            spawnInterval = 0.20f;
            ammoType = ammoNone;

            speed = 3;
            maxSpeed = 10;

            hitWidth = 40;
            hitHeight = 40;

            name = "enemy00";
            missileName = "missile_enemy00";
            shooting = true;
            approachSpeed = 100;
            shotSpeed = 600;

            weapon = weaponPrimary;
            meteorCount = 5;
            meteorInterval = 5;

            special = false;
        }

        else if (stageId == 2) {
            // Stage 2 assigns no speed, maxSpeed, missileName or shotSpeed, so those carry over
            // from the previous call. It is also the only branch with approachSpeed 0.
            waveSize = 15;
            wavesPerLevel = 3;
            spawnInterval = 0.08f;
            ammoType = ammoMedium;

            hitWidth = 60;
            hitHeight = 60;

            name = "enemy07";
            approachSpeed = 0;
            shooting = false;

            weapon = weaponSecondary;
            meteorCount = 7;
            meteorInterval = 5;

            special = true;
            // A fixed variant here rather than a random one; PowerUp maps 2 to the fast-shoot
            // region.
            variant = 2;
        }

        else if (stageId == 3) {
            waveSize = 5;
            wavesPerLevel = 2;
            spawnInterval = 0.07f;
            ammoType = ammoNone;

            speed = 5;
            maxSpeed = 6;

            hitWidth = 60;
            hitHeight = 50;

            name = "enemy03";
            missileName = "missile_enemy04";
            shooting = true;
            approachSpeed = 300;
            shotSpeed = 950;

            weapon = weaponPrimary;
            meteorCount = 3;
            meteorInterval = 5;

            special = true;
            // MathUtils.random(int, int) includes both ends, so this yields 0, 1, 2 or 3, the same
            // four values PowerUp's switch handles. A fresh value is drawn on every configure
            // call.
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 4) {
            waveSize = 5;
            wavesPerLevel = 3;
            spawnInterval = 0.05f;
            ammoType = ammoNone;

            speed = 2;
            maxSpeed = 7;

            hitWidth = 40;
            hitHeight = 40;

            name = "enemy02";
            missileName = "missile_enemy02";
            shooting = true;
            approachSpeed = 250;
            shotSpeed = 600;

            weapon = weaponPrimary;
            meteorCount = 3;
            meteorInterval = 5;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 5) {
            // Stage 5, like stages 8, 9, 10, 11, 13, 14 and 21, does not assign speed or maxSpeed.
            // Entering stage 5 straight after stage 4 keeps speed 2 and maxSpeed 7.
            waveSize = 5;
            wavesPerLevel = 4;
            spawnInterval = 0.2f;
            ammoType = ammoLarge;

            hitWidth = 70;
            hitHeight = 50;

            name = "enemy05";
            missileName = "missile_enemy05";
            shooting = true;
            approachSpeed = 100;
            shotSpeed = 900;

            weapon = weaponDefault;
            meteorCount = 3;
            meteorInterval = 5;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 6) {
            waveSize = 5;
            wavesPerLevel = 3;
            spawnInterval = 0.2f;
            ammoType = ammoNone;

            speed = 2.2f;
            maxSpeed = 7;

            hitWidth = 80;
            hitHeight = 30;

            name = "ufo";
            missileName = "missile_enemy04";
            shooting = true;
            approachSpeed = 150;
            shotSpeed = 700;

            weapon = weaponPrimary;
            meteorCount = 15;
            meteorInterval = 5;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 7) {
            // Stage 7 sets shooting false and leaves shotSpeed as the previous stage set it.
            // Stages 2 and 9 behave the same way.
            waveSize = 15;
            wavesPerLevel = 3;
            spawnInterval = 0.05f;
            ammoType = ammoNone;

            speed = 3;
            maxSpeed = 10;

            hitWidth = 60;
            hitHeight = 60;

            name = "enemy04";
            missileName = "missile_enemy04";
            shooting = false;
            approachSpeed = 400;

            weapon = weaponSecondary;
            meteorCount = 3;
            meteorInterval = 3.5f;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 8) {
            waveSize = 4;
            wavesPerLevel = 4;
            spawnInterval = 0.15f;
            ammoType = ammoLaser;

            hitWidth = 70;
            hitHeight = 40;

            name = "enemy10";
            missileName = "missile_enemy06";
            shooting = true;
            approachSpeed = 400;
            shotSpeed = 700;

            weapon = weaponDefault;
            meteorCount = 5;
            meteorInterval = 1;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 9) {
            // Stage 9 pairs meteorCount 15 with meteorInterval 1. Because missileName is untouched
            // here, it stays as whichever stage ran before left it.
            waveSize = 5;
            wavesPerLevel = 4;
            spawnInterval = 0.2f;
            ammoType = ammoLarge;

            hitWidth = 60;
            hitHeight = 60;

            name = "blade";
            shooting = false;
            approachSpeed = 350;

            weapon = weaponSecondary;
            meteorCount = 15;
            meteorInterval = 1;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 10) {
            waveSize = 5;
            wavesPerLevel = 3;
            spawnInterval = 0.15f;
            ammoType = ammoSmall;

            hitWidth = 60;
            hitHeight = 40;

            name = "enemy06";
            shooting = true;
            missileName = "missile_enemy06";
            approachSpeed = 350;
            shotSpeed = 900;

            weapon = weaponPrimary;
            meteorCount = 5;
            meteorInterval = 0.5f;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 11) {
            waveSize = 7;
            wavesPerLevel = 3;
            spawnInterval = 0.05f;
            ammoType = ammoHuge;

            hitWidth = 50;
            hitHeight = 40;

            name = "enemy01";
            missileName = "missile_enemy01";
            shooting = true;
            approachSpeed = 280;
            shotSpeed = 700;

            weapon = weaponPrimary;
            meteorCount = 35;
            meteorInterval = 0.4f;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 12) {
            waveSize = 3;
            wavesPerLevel = 3;
            spawnInterval = 0.2f;
            ammoType = ammoNone;

            speed = 1;
            maxSpeed = 3;

            hitWidth = 70;
            hitHeight = 50;

            name = "enemy08";
            missileName = "missile_enemy01";
            shooting = true;
            approachSpeed = 350;
            shotSpeed = 1000;

            weapon = weaponPrimary;
            meteorCount = 20;
            meteorInterval = 1;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 13) {
            waveSize = 10;
            wavesPerLevel = 2;
            spawnInterval = 0.06f;
            ammoType = ammoPlasma;

            hitWidth = 50;
            hitHeight = 40;

            name = "enemy09";
            missileName = "missile_enemy04";
            shooting = true;
            approachSpeed = 320;
            shotSpeed = 600;

            weapon = weaponPrimary;
            meteorCount = 50;
            meteorInterval = 0.3f;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 14) {
            // Stage 14 has the most waves per level (6) and the smallest wave size used anywhere
            // (3, shared with stage 12).
            waveSize = 3;
            wavesPerLevel = 6;
            spawnInterval = 0.15f;
            ammoType = ammoLaser;

            hitWidth = 70;
            hitHeight = 45;

            name = "enemy11";
            missileName = "missile_enemy00";
            shooting = true;
            approachSpeed = 400;
            shotSpeed = 900;

            weapon = weaponDefault;
            meteorCount = 5;
            meteorInterval = 1;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 15) {
            waveSize = 7;
            wavesPerLevel = 3;
            spawnInterval = 0.05f;
            ammoType = ammoNone;

            speed = 3;
            maxSpeed = 10;

            hitWidth = 70;
            hitHeight = 40;

            name = "enemy12";
            missileName = "missile_enemy07";
            shooting = true;
            approachSpeed = 350;
            shotSpeed = 600;

            weapon = weaponPrimary;
            meteorCount = 3;
            meteorInterval = 3.5f;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 16) {
            waveSize = 5;
            wavesPerLevel = 3;
            spawnInterval = 0.1f;
            ammoType = ammoNone;

            speed = 4;
            maxSpeed = 13;

            hitWidth = 55;
            hitHeight = 45;

            name = "enemy14";
            missileName = "missile_enemy03";
            shooting = true;
            approachSpeed = 150;
            shotSpeed = 700;

            weapon = weaponPrimary;
            meteorCount = 3;
            meteorInterval = 3.5f;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 17) {
            waveSize = 5;
            wavesPerLevel = 3;
            spawnInterval = 0.1f;
            ammoType = ammoLarge;

            speed = 3;
            maxSpeed = 10;

            hitWidth = 55;
            hitHeight = 50;

            name = "enemy13";
            missileName = "missile_enemy05";
            shooting = true;
            approachSpeed = 350;
            shotSpeed = 1200;

            weapon = weaponDefault;
            meteorCount = 30;
            meteorInterval = 3.5f;

            special = true;
            variant = MathUtils.random(0, 3);
        }
        else if (stageId == 18) {
            waveSize = 5;
            wavesPerLevel = 4;
            spawnInterval = 0.11f;
            ammoType = ammoLaser;

            speed = 3;
            maxSpeed = 10;

            hitWidth = 70;
            hitHeight = 40;

            name = "enemy15";
            missileName = "missile_enemy06";
            shooting = true;
            approachSpeed = 400;
            shotSpeed = 1000;

            weapon = weaponPrimary;
            meteorCount = 3;
            meteorInterval = 3.5f;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 19) {
            waveSize = 5;
            wavesPerLevel = 5;
            spawnInterval = 0.05f;
            ammoType = ammoNone;

            speed = 3;
            maxSpeed = 10;

            hitWidth = 60;
            hitHeight = 60;

            name = "enemy18";
            missileName = "missile_enemy04";
            shooting = true;
            approachSpeed = 300;
            shotSpeed = 1200;

            weapon = weaponSecondary;
            meteorCount = 3;
            meteorInterval = 3.5f;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 20) {
            // Stage 20 has the largest meteorCount (100) and the highest approachSpeed (550) and
            // shotSpeed (1500) of all branches.
            waveSize = 4;
            wavesPerLevel = 3;
            spawnInterval = 0.05f;
            ammoType = ammoNone;

            speed = 1;
            maxSpeed = 3;

            hitWidth = 70;
            hitHeight = 40;

            name = "enemy17";
            missileName = "missile_enemy06";
            shooting = true;
            approachSpeed = 550;
            shotSpeed = 1500;

            weapon = weaponPrimary;
            meteorCount = 100;
            meteorInterval = 1;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 21) {
            // Stage 21 has the largest waveSize (20) and the shortest spawnInterval (0.04) of all
            // branches.
            waveSize = 20;
            wavesPerLevel = 4;
            spawnInterval = 0.04f;
            ammoType = ammoPlasma;

            hitWidth = 70;
            hitHeight = 50;

            name = "enemy16";
            missileName = "missile_enemy05";
            shooting = true;
            approachSpeed = 400;
            shotSpeed = 1000;

            weapon = weaponPrimary;
            meteorCount = 50;
            meteorInterval = 0.3f;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else if (stageId == 22) {
            waveSize = 10;
            wavesPerLevel = 4;
            spawnInterval = 0.05f;
            ammoType = ammoNone;

            speed = 3;
            maxSpeed = 10;

            hitWidth = 60;
            hitHeight = 40;

            // random(0, 9) is inclusive, so the result runs from "enemy00" to "enemy09". A new
            // name is drawn on each call.
            name = "enemy0" + MathUtils.random(0, 9);
            // Drawn independently of name and ranges from "missile_enemy00" to "missile_enemy06",
            // so the enemy and missile numbers need not match.
            missileName = "missile_enemy0" + MathUtils.random(0, 6);
            shooting = true;
            approachSpeed = 400;
            shotSpeed = 1000;

            weapon = weaponPrimary;
            meteorCount = 3;
            meteorInterval = 3.5f;

            special = true;
            variant = MathUtils.random(0, 3);
        }

        else {
            // Catch-all for every id not matched above, such as 0, negatives, or 23 and up. It
            // matches stage 22 except that hitWidth is 70 instead of 60.
            waveSize = 10;
            wavesPerLevel = 4;
            spawnInterval = 0.05f;
            ammoType = ammoNone;

            speed = 3;
            maxSpeed = 10;

            hitWidth = 70;
            hitHeight = 40;

            name = "enemy0" + MathUtils.random(0, 9);
            missileName = "missile_enemy0" + MathUtils.random(0, 6);
            shooting = true;
            approachSpeed = 400;
            shotSpeed = 1000;

            weapon = weaponPrimary;
            meteorCount = 3;
            meteorInterval = 3.5f;

            special = true;
            variant = MathUtils.random(0, 3);
        }
    }
}
