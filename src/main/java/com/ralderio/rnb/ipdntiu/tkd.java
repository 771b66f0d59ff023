/*
 * Stores a fixed bank of quiz questions in a local SQLite database and returns them in shuffled
 * order. The Android helper calls onCreate the first time the database file is opened. onCreate
 * creates the quest table and seeds it through addQuestions and addQuestion, which all write
 * through the shared dbase field. getAllQuestions opens the database, reads every row in random
 * order and maps each row into a Question by column position. onUpgrade drops the table and
 * repeats the creation and seeding, so after an upgrade the table holds only the seeded rows.
 */
package com.ralderio.rnb.ipdntiu;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

public class tkd extends SQLiteOpenHelper{

    /**
     * Raising this value makes the helper call onUpgrade on devices that already have the file,
     * which drops and reseeds the table.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "tkd";
    private static final String TABLE_QUEST = "quest";

    /**
     * getAllQuestions reads columns by index in the order onCreate declares them: qid 0, question
     * 1, answer 2, then opta 3 through optd 6. Reordering the CREATE TABLE text shifts those
     * indexes.
     */
    private static final String KEY_ID = "qid";
    private static final String KEY_QUES = "question";
    private static final String KEY_ANSWER = "answer";
    private static final String KEY_OPTA = "opta";
    private static final String KEY_OPTB = "optb";
    private static final String KEY_OPTC = "optc";
    private static final String KEY_OPTD = "optd";

    /**
     * Shared handle used by addQuestion. onCreate sets it before seeding, and getAllQuestions
     * replaces it with the readable database, so addQuestion needs one of those to have run first.
     */
    private SQLiteDatabase dbase;

    /**
     * Only registers the file name and version. No database is opened until getReadableDatabase or
     * getWritableDatabase is called, and that call is what makes onCreate or onUpgrade run.
     */
    public tkd(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // This assignment must come before addQuestions, because addQuestion inserts through dbase
        // rather than taking the database as a parameter.
        dbase=db;

        // On a fresh table, AUTOINCREMENT gives the seeded rows qid 1, 2, 3 and so on in insertion
        // order. Every other column is text, including the numeric answers.
        String sqlQuery = "CREATE TABLE IF NOT EXISTS " + TABLE_QUEST + " ( "
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + KEY_QUES
                + " TEXT, " + KEY_ANSWER + " TEXT, "
                + KEY_OPTA + " TEXT, " + KEY_OPTB + " TEXT, "
                + KEY_OPTC + " TEXT, " + KEY_OPTD + " TEXT)";
        db.execSQL(sqlQuery);

        // Seeding runs inside onCreate, so it happens once per new database file; later opens of
        // an existing file skip it.
        addQuestions();

    }

    /**
     * Each Question is built as question text, options A to D, then the answer, and the answer is
     * a copy of the correct option's text. For example, q2 passes "kesepakatan" both as option D
     * and as the answer, so its stored answer column equals optd. Because the answer is stored as
     * text and not as a letter, any comparison depends on the exact string, including trailing
     * spaces such as those in q72 and q75.
     */
    private void addQuestions()
    {
        // Prompts ending in "= ?" ask for the word with the same meaning. The trailing numbers
        // count questions within each group and start again at q51.
        Question q1=new Question("Militan = ?","Agresif","Brutal","Ideologi","Anti Penindasan", "Agresif"); //1
        this.addQuestion(q1);

        Question q2=new Question("konvensi = ?","kebijakan","kesamaan","kesimpulan","kesepakatan", "kesepakatan"); //2
        this.addQuestion(q2);

        Question q3=new Question("aporisma = ?", "apriori", "maksimal", "bentuk", "prima", "maksimal"); //3
        this.addQuestion(q3);

        Question q4=new Question("paradoksial = ?", "sejalan", "seiring", "kontras", "ideal", "kontras"); //4
        this.addQuestion(q4);

        Question q5=new Question("porto = ?", "Segel", "perangko", "dana", "biaya", "biaya"); //5
        this.addQuestion(q5);

        Question q6=new Question("serebrum = ?", "otak tengah", "otak besar", "otak kanan", "otak kecil", "otak besar"); //6
        this.addQuestion(q6);

        Question q7=new Question("Mobilitas = ?", "Motivasi", "Lalu lintas", "Dinamika", "Gerak", "Gerak"); //7
        this.addQuestion(q7);

        Question q8=new Question("Bonafid = ?", "Tegar", "Jenis bonsai", "Dapat dipercaya", "Catatan", "Dapat dipercaya"); //8
        this.addQuestion(q8);

        Question q9=new Question("Ciri = ?", "Karakteristik", "Watak", "Jiwa", "Akhlak", "Karakteristik"); //9
        this.addQuestion(q9);

        Question q10=new Question("Kleptofobia = ?", "Penyakit suka mencuri", "Takut kecurian", "Tergila-gila", "Terbayang", "Takut kecurian"); //10
        this.addQuestion(q10);

        Question q11=new Question("Elaborasi = ?", "Penyusunan dalil", "Pendadaran", "Kontrak kerja", "Penjelasan terperinci", "Penjelasan terperinci"); //11
        this.addQuestion(q11);

        Question q12=new Question("Ekamatra = ?", "Suku tunggal", "Gradien", "Fisika", "Metafisika", "Fisika"); //12
        this.addQuestion(q12);

        Question q13=new Question("Proteksi = ?", "Pengawalan", "Penjagaan", "Pengawasan", "perlindungan", "perlindungan"); //13
        this.addQuestion(q13);

        Question q14=new Question("Bagak = ?", "Bergaya", "Seperti", "Penakut", "pemberani", "pemberani"); //14
        this.addQuestion(q14);

        Question q15=new Question("Tangkal = ?", "cegah", "Tak mempan", "Lelang", "Mempan", "cegah"); //15
        this.addQuestion(q15);

        Question q16=new Question("Virtual = ?", "Hiponema", "impian", "Maya", "Virgin", "impian"); //16
        this.addQuestion(q16);

        Question q17=new Question("Friski = ?", "desakan", "Licin", "Sedih", "Tidak berdaya", "desakan"); //17
        this.addQuestion(q17);

        Question q18=new Question("Hukuman = ?", "Aturan", "Penjara", "denda", "Larangan", "denda"); //18
        this.addQuestion(q18);

        Question q19=new Question("Hibrida = ?", "Cepat berbuah", "Antar tanaman", "bibit unggul", "Cangkokan", "bibit unggul"); //19
        this.addQuestion(q19);

        Question q20=new Question("Residu ?", "sisa", "Remisi", "Hasil", "Remisi", "sisa"); //20
        this.addQuestion(q20);

        Question q21=new Question("Class = ?", "Kamar", "group", "Ruangan", "Tingkatan", "group"); //21
        this.addQuestion(q21);

        Question q22=new Question("Canggih = ?", "Mutakhir", "Sulit", "Asophisticated", "Sukar", "Asophisticated"); //22
        this.addQuestion(q22);

        Question q23=new Question("Otodidak = ?", "Pendidikan luar biasa", "Rehabilitasi kerusakan tulang", "Cara belajar mandiri", "maju dengan belajar sendiri", "maju dengan belajar sendiri"); //23
        this.addQuestion(q23);

        Question q24=new Question("Akurat = ?", "Ralat", "Limit", "saksama", "Selidik", "saksama"); //24
        this.addQuestion(q24);

        Question q25=new Question("Latif = ?", "Atraktif", "Bersahaja", "Indah", "Natural", "Indah"); //25
        this.addQuestion(q25);

        // From here the prompt uses "><" and asks for the word with the opposite meaning.
        Question q26=new Question("Nomadik >< ?", "menetap", "Tak teratur", "Anomali", "Mapan", "menetap"); //26
        this.addQuestion(q26);

        Question q27=new Question("Antipati >< ?", "Melawan", "simpati", "Bertahan hidup", "Setuju", "simpati"); //27
        this.addQuestion(q27);

        Question q28=new Question("Khas >< ?", "Khusus", "Inklusif", "umum", "Eksklusif", "umum"); //28
        this.addQuestion(q28);

        Question q29=new Question("Pejal >< ?", "Padat", "Kimpal", "Masif", "berongga", "berongga"); //29
        this.addQuestion(q29);

        Question q30=new Question("Musykil >< ?", "mungkin", "Jahil", "Andil", "Mustahil", "mungkin"); //30
        this.addQuestion(q30);

        Question q31=new Question("Vokal >< ?", "Patuh", "konsonan", "Oval", "Fokus", "konsonan"); //31
        this.addQuestion(q31);

        Question q32=new Question("Sporadis >< ?", "Seperti", "Laten", "jarang", "Kerap", "jarang"); //32
        this.addQuestion(q32);

        Question q33=new Question("Viluren >< ?", "Jahat", "Busuk", "Busuk", "baik", "baik"); //33
        this.addQuestion(q33);

        Question q34=new Question("Rawan >< ?", "aman", "Awam", "Nyaman", "Rahasia", "aman"); //34
        this.addQuestion(q34);

        Question q35=new Question("Amatir >< ?", "Kuatir", "kampiun", "Jago", "Teknologi", "kampiun"); //35
        this.addQuestion(q35);

        Question q36=new Question("Absurd >< ?", "masuk akal", "Omong kosong", "Mustahil", "Kekecualian", "masuk akal"); //36
        this.addQuestion(q36);

        Question q37=new Question("Anggara >< ?", "Kasih", "sengsara", "Kasih", "Jimak", "sengsara"); //37
        this.addQuestion(q37);

        Question q38=new Question("Prominen >< ?", "Tak setuju", "Tak setuju", "biasa", "Konsisten", "biasa"); //38
        this.addQuestion(q38);

        Question q39=new Question("Canggih >< ?", "Kuno", "Terlambat", "Modern", "sederhana", "sederhana"); //39
        this.addQuestion(q39);

        Question q40=new Question("Konkaf >< ?", "konveks", "Optik", "Cekung", "Lensa", "konveks"); //40
        this.addQuestion(q40);

        Question q41=new Question("Perintis >< ?", "Pioner", "pewaris", "Pendahulu", "Generasi", "pewaris"); //41
        this.addQuestion(q41);

        Question q42=new Question("Tinggi >< ?", "Kecil", "Pendek", "rendah", "Bawah", "rendah"); //42
        this.addQuestion(q42);

        Question q43=new Question("Gegai >< ?", "Berhasil", "Sahih", "Petir", "kuat", "kuat"); //43
        this.addQuestion(q43);

        Question q44=new Question("Tetiran >< ?", "asli", "Imitasi", "Petir", "Palsu", "asli"); //44
        this.addQuestion(q44);

        Question q45=new Question("Ekspresi >< ?", "Kuasai", "impresi", "Reaksi", "Lambat", "impresi"); //45
        this.addQuestion(q45);

        Question q46=new Question("Teks >< ?", "konteks", "Naskah", "Tekstil", "Lateks", "konteks"); //46
        this.addQuestion(q46);

        Question q47=new Question("Takzim >< ?", "Yakin", "acuh", "Patuh", "Hormat", "acuh"); //47
        this.addQuestion(q47);

        Question q48=new Question("Apriori >< ?", "Unggulan", "Tidak istimewa", "aposterori", "Proporsi", "aposterori"); //48
        this.addQuestion(q48);

        Question q49=new Question("Eklektik >< ?", "Didaktik", "Eksentrik", "Memilih", "tidak pilih-pilih", "tidak pilih-pilih"); //49
        this.addQuestion(q49);

        Question q50=new Question("Asli >< ?", "duplikat", "Kuno", "Murni", "Sederhana", "duplikat"); //50
        this.addQuestion(q50);

        // Second group: number and letter series in which the dots mark missing terms. For
        // example, q52 doubles each term (4, 8, 16, 32, 64, 128), so its answer text is "16 32".
        Question q51=new Question("231 .... 453 564", "342", "321", "421", "325", "342"); //1
        this.addQuestion(q51);

        Question q52=new Question("4 8 .... .... 64 128", "28 24", "16 32", "26 14", "22 14", "16 32"); //2
        this.addQuestion(q52);

        Question q53=new Question("3 7 15 .... .... 127 255", "34 42", "22 25", "31 63", "E.\t38 14", "31 63"); //3
        this.addQuestion(q53);

        Question q54=new Question("1 1 2 3 .... .... 13 21 34", "5 8", "4 5", "5 19", "4 12", "5 8"); //4
        this.addQuestion(q54);

        Question q55=new Question("... 2 5 6 7 10 9 14", "2", "5", "6", "3", "3"); //5
        this.addQuestion(q55);

        Question q56=new Question("42 13 19 49 19 19 56 25 19 .... ....", "18 24", "63 31", "62 31", "66 34", "63 31"); //6
        this.addQuestion(q56);

        Question q57=new Question("3 7 15 31 63 .... ....", "148 310", "148 310", "127 255", "158 328", "127 255"); //7
        this.addQuestion(q57);

        Question q58=new Question("1 1 2 3 5 8 .... ....", "15 28", "14 21", "12 17", "13 21", "13 21"); //8
        this.addQuestion(q58);

        Question q59=new Question("5 8 16 19 38 41 .... ....", "82 85", "82 85", "48 70", "44 47", "82 85"); //9
        this.addQuestion(q59);

        Question q60=new Question("2 3 6 7 14 15 .... ....", "16  32", "30 31", "28 29", "9 3", "30 31"); //10
        this.addQuestion(q60);

        Question q61=new Question("5 6 7 8 10 11 14 .... ....", "16 24", "38 39", "15 19", "17 20", "15 19"); //11
        this.addQuestion(q61);

        Question q62=new Question("1  2  3  9  10  11 .... ....", "20 17", "33 36", "12 13", "121 122", "121 122"); //12
        this.addQuestion(q62);

        Question q63=new Question("1/9  1/3  1  3  9  27 .... ....", "81 243", "90 210", "21 35", "9 1", "81 243"); //13
        this.addQuestion(q63);

        Question q64=new Question("18  9  3  8  4  2 .... ....", "10  5", "7 3 ½", "15  5", "0 ½", "7 3 ½"); //14
        this.addQuestion(q64);

        Question q65=new Question("10 30  32 16 48 50 .... ....", "32 64", "18  36", "25 75", "58  48", "25 75"); //15
        this.addQuestion(q65);

        Question q66=new Question("15 10 5 20 15 10 .... ....", "5 10", "5 15", "20 25", "40 35", "40 35"); //16
        this.addQuestion(q66);

        Question q67=new Question("2	4  6  9  11  13  .... ....", "16 18", "22 26", "14 17", "9 8", "16 18"); //17
        this.addQuestion(q67);

        Question q68=new Question("94	88 82 76 70 64 .... ....", "70 68", "58 52", "60 54", "52 60", "58 52"); //18
        this.addQuestion(q68);

        Question q69=new Question("12	9 9 8 6 7 .... ....", "3 3", "4 4", "3 6", "34 33", "3 6"); //19
        this.addQuestion(q69);

        Question q70=new Question("G H I M N J K L M N ... ...", "N M", "P O", "O P", "MN", "MN"); //20
        this.addQuestion(q70);

        Question q71=new Question("A B C C D D E F E G H F I J .... ....", "GK", "K K", "J J", "I	J", "GK"); //21
        this.addQuestion(q71);

        Question q72=new Question("18	27 27 36  36 45  ....  ....", "55 28", "8 9", "39 55", "45 dan 54  ", "45 dan 54  "); //22
        this.addQuestion(q72);

        Question q73=new Question("A B D B B D C B D D B D .... ....", "EB ", "C D", "Z F", "B M", "EB "); //23
        this.addQuestion(q73);

        Question q74=new Question("b – m – n – d – o – p – f – q – r .... .... ....", "h, t, s", "h, s, t", "g, s, t", "s, h, t", "h, s, t"); //24
        this.addQuestion(q74);

        Question q75=new Question("a – f – b – b- f – c – c- f – d – d ....", "d", "e", "f ", "h", "f "); //25
        this.addQuestion(q75);

        // Arithmetic items use a comma as the decimal separator and write fractions as a/b text or
        // as the ½ and ¾ characters. All of them are stored as plain strings.
        Question q76=new Question("2,20 x 0,75 + 3/5 : 1/8 = ?", "5,9", "1,89", "10,05", "9,8", "5,9"); //26
        this.addQuestion(q76);

        Question q77=new Question("7,7 : 2,5 - (2/4 x ¾) = ?", "3,605", "2,625", "1,850", "5,050", "2,625"); //27
        this.addQuestion(q77);

        Question q78=new Question("4/5 + 3/5 + 3/8 + 6/8 + 1½ = ?", "16,20", "4,20", "4,025", "22,00", "4,025"); //28
        this.addQuestion(q78);

        Question q79=new Question("(1/4x164) x ½ = ?", "08,48", "34,59", "14,09", "20,50", "20,50"); //29
        this.addQuestion(q79);

        Question q80=new Question("2¼ x 7,5-7,5 : ½ = ?", "11,875", "21,48", "23,69", "51,87", "11,875"); //30
        this.addQuestion(q80);

        Question q81=new Question("1 +2 + 3 + 4 + 5 +.... + 29= ?", "280", "435", "465", "290", "435"); //31
        this.addQuestion(q81);

        Question q82=new Question("(1x1) +(2x2) + (3x3) + (4x4) + (5x5) +.... + (9x9) = ?", "285", "275", "385", "400", "285"); //32
        this.addQuestion(q82);
    }

    /**
     * The helper calls this when DATABASE_VERSION is higher than the version stored in the file.
     * oldV and newV are ignored, so every upgrade path resets the data the same way.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldV, int newV)
    {
        // Dropping the table first means that rows added through addQuestion beyond the seed set
        // are lost.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_QUEST);
        // Reusing onCreate also reassigns dbase to this db and reinserts the seed questions.
        onCreate(db);
    }



    /**
     * Maps one Question onto a new row. qid is not put, so SQLite assigns it and any ID held in
     * the Question is not used.
     */
    public void addQuestion(Question quest)
    {
        ContentValues values=new ContentValues();
        values.put(KEY_QUES, quest.getQUESTION());
        values.put(KEY_ANSWER, quest.getANSWER());
        values.put(KEY_OPTA, quest.getOPTA());
        values.put(KEY_OPTB, quest.getOPTB());
        values.put(KEY_OPTC, quest.getOPTC());
        values.put(KEY_OPTD, quest.getOPTD());

        // The null column hack argument matters only for empty ContentValues; here all six text
        // columns are put.
        dbase.insert(TABLE_QUEST, null, values);
    }

    /**
     * Builds a new list on each call. On an empty table, moveToFirst returns false and the method
     * returns an empty list.
     */
    public List<Question> getAllQuestions()
    {

        List<Question> quesList=new ArrayList<Question>();

        // RANDOM() reshuffles on every call, so two calls give the same questions in different
        // orders. SELECT * returns columns in table-definition order, which the index reads below
        // rely on.
        String selectQuery= "SELECT * FROM " + TABLE_QUEST + " ORDER BY RANDOM()";
        // Opening the database here triggers onCreate on first use, so the table is seeded before
        // the query runs. It also replaces the shared dbase handle.
        dbase=this.getReadableDatabase();
        Cursor cursor=dbase.rawQuery(selectQuery,null);
        // The do-while reads the row that moveToFirst positioned on before advancing, so the first
        // row is not skipped.
        if (cursor.moveToFirst())
        {
            do {
                Question quest =new Question();
                quest.setID(cursor.getInt(0));
                quest.setQUESTION(cursor.getString(1));
                quest.setANSWER(cursor.getString(2));
                quest.setOPTA(cursor.getString(3));
                quest.setOPTB(cursor.getString(4));
                quest.setOPTC(cursor.getString(5));
                quest.setOPTD(cursor.getString(6));
                quesList.add(quest);
            }while (cursor.moveToNext());
        }
        // Only the cursor is closed; the database handle stays in dbase for later addQuestion
        // calls.
        cursor.close();

        return quesList;
    }

}
