/*
 * Holds one player's profile fields and one set of per-game counts as plain values, read and
 * written only through paired getters and setters. No setter checks its input or derives another
 * field. Int fields stay 0 and String fields stay null until set, and any value, negatives
 * included, is stored as given.
 */
package portrait.softball.com.sportsautomaticard;

public class SoftballRecord {
    /**
     * The int counters default to 0, so a record that was never filled reads as a game of all
     * zeros rather than failing.
     */
    private int AB;
    private int BB;
    private int CS;
    /**
     * DayGame, MonthGame and YearGame hold the game date as separate numbers, and combineddate2
     * holds it again as text. Nothing here keeps the two forms in step, so a caller that sets one
     * must set the other itself.
     */
    private int DayGame;
    private int GP;
    private int GameNumber;
    private int H;
    private int HBP;
    private int HR;
    private int MonthGame;
    private int RBI;
    private int SAC;
    private int SB;
    private int SO;
    private int ThreeB;
    private int TwoB;
    private int YearGame;
    private String combineddate2;
    /**
     * Set independently of playername; setLower stores its argument unchanged, so any lowercasing
     * must happen in the caller.
     */
    private String lowercasename;
    /**
     * Height is kept as two whole numbers, feet and inches, with no carry between them: setting 14
     * inches stores 14 rather than one foot two.
     */
    private int pheightft;
    private int pheightinch;
    private String playername;
    private int playerno;
    private String playerpos;
    private int playerweight;
    /**
     * This class never assigns rowId itself, so a new record reads 0 until the caller copies a row
     * id in through setRowId.
     */
    private int rowId;
    private int run;
    private String teamname;

    public void setRowId (int newrowId) {
        this.rowId = newrowId;
    }

    public int getRowId () {
        return (this.rowId);
    }

    public void setName(String name) {
        this.playername = name;
    }

    public String getName() {
        return (this.playername);
    }

    public void setTeamName(String TeamName) {
        this.teamname = TeamName;
    }

    public String getTeamName() {
        return (this.teamname);
    }

    public void setPosition(String Position) {
        this.playerpos = Position;
    }

    public String getPosition() {
        return (this.playerpos);
    }

    public void setLower(String lowername) {
        this.lowercasename = lowername;
    }

    public String getLower() {
        return (this.lowercasename);
    }

    public void setPlayerNo(int Playerno) {
        this.playerno = Playerno;
    }

    public int getPlayerNo() {
        return (this.playerno);
    }

    public void setHeightFt(int pheight) {
        this.pheightft = pheight;
    }

    public int getHeightFt() {
        return (this.pheightft);
    }

    public void setHeightInch(int pheight) {
        this.pheightinch = pheight;
    }

    public int getHeightInch() {
        return (this.pheightinch);
    }

    public void setWeight(int pweight) {
        this.playerweight = pweight;
    }

    public int getWeight() {
        return (this.playerweight);
    }


    /**
     * The stat setters from here down overwrite the stored count and never add to the previous
     * value, so any accumulating across games is up to the caller.
     */
    public void setAB(int ab) {
        this.AB = ab;
    }

    public int getAB() {
        return (this.AB);
    }

    public void setH(int h) {
        this.H = h;
    }

    public int getH() {
        return (this.H);
    }

    public void setTwoB(int twob) {
        this.TwoB = twob;
    }

    public int getTwoB() {
        return (this.TwoB);
    }

    public void setThreeB(int threeb) {
        this.ThreeB = threeb;
    }

    public int getThreeB() {
        return (this.ThreeB);
    }

    public void setHR(int hr) {
        this.HR = hr;
    }

    public int getHR() {
        return (this.HR);
    }

    public void setRBI(int rbi) {
        this.RBI = rbi;
    }

    public int getRBI() {
        return (this.RBI);
    }

    public void setRun(int Run) {
        this.run = Run;
    }

    public int getRun() {
        return (this.run);
    }

    public void setBB(int bb) {
        this.BB = bb;
    }

    public int getBB() {
        return (this.BB);
    }

    public void setSO(int so) {
        this.SO = so;
    }

    public int getSO() {
        return (this.SO);
    }

    public void setHBP(int hbp) {
        this.HBP = hbp;
    }

    public int getHBP() {
        return (this.HBP);
    }

    public void setCS(int cs) {
        this.CS = cs;
    }

    public int getCS() {
        return (this.CS);
    }

    public void setSB(int sb) {
        this.SB = sb;
    }

    public int getSB() {
        return (this.SB);
    }

    public void setSAC(int sac) {
        this.SAC = sac;
    }

    public int getSAC() {
        return (this.SAC);
    }

    public void setGP(int gp) {
        this.GP = gp;
    }

    public int getGP() {
        return (this.GP);
    }

    /**
     * Takes the number as given, with no check that it lies in a month range; getCombinedDate is
     * unaffected by it.
     */
    public void setGameMonth(int gamemonth) {
        this.MonthGame = gamemonth;
    }

    public int getGameMonth() {
        return (this.MonthGame);
    }

    public void setGameDay(int gameday) {
        this.DayGame = gameday;
    }

    public int getGameDay() {
        return (this.DayGame);
    }

    public void setGameYear(int gameyear) {
        this.YearGame = gameyear;
    }

    public int getGameYear() {
        return (this.YearGame);
    }

    public void setGameNumber(int gamenumber) {
        this.GameNumber = gamenumber;
    }

    public int getGameNumber() {
        return (this.GameNumber);
    }
    /**
     * Returns null until setCombinedDate has been called, even when the three date ints are
     * already set.
     */
    public String getCombinedDate() { return (this.combineddate2);
    }

    public void setCombinedDate(String datecombine) {
            this.combineddate2 = datecombine;
    }

}
