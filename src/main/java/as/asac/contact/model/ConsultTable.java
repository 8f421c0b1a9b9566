/*
 * Describes the Consult table for Liferay's petra SQL DSL as typed Column objects, one per stored
 * property, so DSLQuery objects for dslQuery and dslQueryCount can be built without string column
 * names. The table's SQL name is lportal_contact. One shared instance exists, since the
 * constructor is private and INSTANCE is created when the class loads. Each Column records its SQL
 * name, Java type, JDBC type and a flag, and only consultId is flagged primary. Java field names
 * can differ from SQL names, so hand-written SQL must use the names passed to createColumn.
 */
package as.asac.contact.model;

import com.liferay.petra.sql.dsl.Column;
import com.liferay.petra.sql.dsl.base.BaseTable;

import java.sql.Types;

import java.util.Date;

public class ConsultTable extends BaseTable<ConsultTable> {

	/**
	 * The only instance, so queries name columns as ConsultTable.INSTANCE.consultId and so on.
	 */
	public static final ConsultTable INSTANCE = new ConsultTable();

	/**
	 * The single column created with FLAG_PRIMARY; every other column uses FLAG_DEFAULT.
	 */
	public final Column<ConsultTable, Long> consultId = createColumn(
		"consultId", Long.class, Types.BIGINT, Column.FLAG_PRIMARY);
	public final Column<ConsultTable, Long> companyId = createColumn(
		"companyId", Long.class, Types.BIGINT, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, Long> groupId = createColumn(
		"groupId", Long.class, Types.BIGINT, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, Long> userId = createColumn(
		"userId", Long.class, Types.BIGINT, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> userName = createColumn(
		"userName", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	/**
	 * Dates use TIMESTAMP, so the time of day is kept as well as the day.
	 */
	public final Column<ConsultTable, Date> createDate = createColumn(
		"createDate", Date.class, Types.TIMESTAMP, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, Date> modifiedDate = createColumn(
		"modifiedDate", Date.class, Types.TIMESTAMP, Column.FLAG_DEFAULT);
	/**
	 * The Java field is type but the SQL column is type_; raw SQL must use type_.
	 */
	public final Column<ConsultTable, Integer> type = createColumn(
		"type_", Integer.class, Types.INTEGER, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> name = createColumn(
		"name", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> surname = createColumn(
		"surname", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> phone = createColumn(
		"phone", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> mobile = createColumn(
		"mobile", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> document = createColumn(
		"document", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> mail = createColumn(
		"mail", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> address = createColumn(
		"address", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	/**
	 * The SQL name is number_, so raw SQL must use number_ rather than number.
	 */
	public final Column<ConsultTable, String> number = createColumn(
		"number_", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> floorGate = createColumn(
		"floorGate", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> location = createColumn(
		"location", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> province = createColumn(
		"province", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> cp = createColumn(
		"cp", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> enterprise = createColumn(
		"enterprise", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> categorization = createColumn(
		"categorization", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> subject = createColumn(
		"subject", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> query = createColumn(
		"query", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> attached = createColumn(
		"attached", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	/**
	 * Boxed Integer, matching the int typeResponse of ConsultModel.
	 */
	public final Column<ConsultTable, Integer> typeResponse = createColumn(
		"typeResponse", Integer.class, Types.INTEGER, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> dataResponse = createColumn(
		"dataResponse", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> phoneResponse = createColumn(
		"phoneResponse", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> mailResponse = createColumn(
		"mailResponse", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> faxResponse = createColumn(
		"faxResponse", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> otherResponse = createColumn(
		"otherResponse", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> languageResponse = createColumn(
		"languageResponse", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, Date> dateResponse = createColumn(
		"dateResponse", Date.class, Types.TIMESTAMP, Column.FLAG_DEFAULT);
	/**
	 * Boolean columns here and for read, resend and reply back the boolean properties of
	 * ConsultModel.
	 */
	public final Column<ConsultTable, Boolean> privacy = createColumn(
		"privacy", Boolean.class, Types.BOOLEAN, Column.FLAG_DEFAULT);
	/**
	 * The SQL name is read_, which raw SQL must use in place of read.
	 */
	public final Column<ConsultTable, Boolean> read = createColumn(
		"read_", Boolean.class, Types.BOOLEAN, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, Boolean> resend = createColumn(
		"resend", Boolean.class, Types.BOOLEAN, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> response = createColumn(
		"response", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, Boolean> reply = createColumn(
			"reply", Boolean.class, Types.BOOLEAN, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> layoutUuid = createColumn(
		"layoutUuid", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> addressee = createColumn(
		"addressee", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> userAttached = createColumn(
		"userAttached", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	/**
	 * The two trace columns are plain VARCHAR text; nothing in this table says how their contents
	 * are laid out.
	 */
	public final Column<ConsultTable, String> resendToTrace = createColumn(
		"resendToTrace", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);
	public final Column<ConsultTable, String> resendByTrace = createColumn(
		"resendByTrace", String.class, Types.VARCHAR, Column.FLAG_DEFAULT);

	private ConsultTable() {
		// Passes the SQL table name and a constructor reference, so BaseTable can build more
		// ConsultTable instances, such as aliased copies, without exposing the constructor.
		super("lportal_contact", ConsultTable::new);
	}
}
