/*
 * Implements the consult local service directly over JDBC. Reads build Petra SQL DSL queries on
 * ConsultTable and render them with a DefaultASTNodeListener, which gathers the bound values and
 * the limit. They are run on a connection from DataAccess, and each row becomes a ConsultImpl
 * through its attribute map. Writes bind values to insert, update and delete strings that the
 * static block builds once from ConsultTable's columns. The DynamicQuery and
 * ActionableDynamicQuery methods go through the portal session factory instead. Every SQLException
 * on the JDBC paths is rethrown as an unchecked SystemException.
 */
package as.asac.contact.service.impl;

import as.asac.contact.exception.NoSuchConsultException;
import as.asac.contact.model.Consult;
import as.asac.contact.model.ConsultTable;
import as.asac.contact.model.impl.ConsultImpl;
import as.asac.contact.service.ConsultLocalService;
import as.asac.contact.service.ConsultLocalServiceUtil;

import com.liferay.petra.function.UnsafeBiFunction;
import com.liferay.petra.sql.dsl.Column;
import com.liferay.petra.sql.dsl.DSLQueryFactoryUtil;
import com.liferay.petra.sql.dsl.expression.Predicate;
import com.liferay.petra.sql.dsl.query.DSLQuery;
import com.liferay.petra.sql.dsl.query.JoinStep;
import com.liferay.petra.sql.dsl.query.sort.OrderByExpression;
import com.liferay.petra.sql.dsl.spi.ast.DefaultASTNodeListener;
import com.liferay.petra.string.StringBundler;
import com.liferay.portal.aop.AopService;
import com.liferay.portal.kernel.dao.jdbc.DataAccess;
import com.liferay.portal.kernel.dao.orm.ActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DefaultActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.dao.orm.DynamicQueryFactoryUtil;
import com.liferay.portal.kernel.dao.orm.IndexableActionableDynamicQuery;
import com.liferay.portal.kernel.dao.orm.OrderFactoryUtil;
import com.liferay.portal.kernel.dao.orm.Projection;
import com.liferay.portal.kernel.dao.orm.ProjectionFactoryUtil;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.dao.orm.SessionFactory;
import com.liferay.portal.kernel.exception.PortalException;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.model.PersistedModel;
import com.liferay.portal.kernel.util.ArrayUtil;
import com.liferay.portal.kernel.util.InfrastructureUtil;
import com.liferay.portal.kernel.util.ListUtil;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.StringUtil;
import com.liferay.portal.kernel.util.Validator;

import java.io.Serializable;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.osgi.service.component.annotations.Component;

/**
 * Reads consults with SQL DSL queries on ConsultTable and writes them with SQL naming its
 * columns, both on the portal's DataSource.
 */
@Component(
	property = "model.class.name=as.asac.contact.model.Consult",
	service = AopService.class
)
public class ConsultLocalServiceImpl
	implements AopService, ConsultLocalService {

	@Override
	public Consult addConsult(Consult consult) {
		// Forcing the flag routes updateConsult to the insert statement, whatever isNew said
		// before.
		consult.setNew(true);

		return updateConsult(consult);
	}

	@Override
	public int countConsultsByGroupId(
		long groupId, int type, String layoutUuid, String reply) {

		// Applies the same filters as the matching searchConsultsByGroupId overload, but counts
		// the rows instead of reading them.
		return dslQueryCount(
			_countConsults().where(
				_getPredicate(groupId, type, layoutUuid, reply)));
	}

	@Override
	public int countConsultsByGroupId(
		long userId, long groupId, String[] adminUserGroupIds, int type,
		String layoutUuid, String reply) {

		return dslQueryCount(
			_countConsults().where(
				_getPredicate(
					userId, groupId, adminUserGroupIds, type, layoutUuid,
					reply)));
	}

	@Override
	public Consult createConsult(long consultId) {
		// Nothing is written here; the row exists only after addConsult or updateConsult.
		Consult consult = createConsultImpl();

		consult.setPrimaryKey(consultId);

		return consult;
	}

	@Override
	public Consult createConsultImpl() {
		Consult consult = new ConsultImpl();

		consult.setNew(true);

		return consult;
	}

	@Override
	public PersistedModel createPersistedModel(Serializable primaryKeyObj)
		throws PortalException {

		// The cast expects a Long; createPersistedModel(1L) yields a new consult with id 1.
		return createConsult((Long)primaryKeyObj);
	}

	@Override
	public void deleteAllByGroupId(long groupId) {
		// _DELETE_SQL ends in "where ", so this completes it as "where <groupId column> = ?",
		// removing every row of the group in one statement.
		_executeUpdate(
			_DELETE_SQL + _consultTable.groupId.getName() + " = ?", groupId);
	}

	@Override
	public Consult deleteConsult(Consult consult) {
		// Deletes by consultId alone, ignores the affected-row count and returns the same instance
		// it was given.
		_executeUpdate(
			_DELETE_SQL + _consultTable.consultId.getName() + " = ?",
			consult.getConsultId());

		return consult;
	}

	@Override
	public Consult deleteConsult(long consultId) throws PortalException {
		// getConsult throws NoSuchConsultException for an unknown id before any delete statement
		// runs.
		return deleteConsult(getConsult(consultId));
	}

	@Override
	public PersistedModel deletePersistedModel(PersistedModel persistedModel)
		throws PortalException {

		return deleteConsult((Consult)persistedModel);
	}

	/**
	 * Returns the consults that the query selects, each read from the columns of ConsultTable,
	 * within the query's limit.
	 */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T dslQuery(DSLQuery dslQuery) {
		return (T)_executeQuery(
			dslQuery,
			(resultSet, defaultASTNodeListener) -> {
				List<Consult> consults = new ArrayList<>();

				// All rows the SQL returns are mapped before the slice below is taken.
				while (resultSet.next()) {
					consults.add(_toConsult(resultSet));
				}

				// The listener recorded the query's limit while toSQL rendered it. For example,
				// limit(1, 3) over Ana, Bea and Carla keeps Bea and Carla; with no limit, or
				// ALL_POS for both bounds, the whole list comes back.
				return ListUtil.subList(
					consults, defaultASTNodeListener.getStart(),
					defaultASTNodeListener.getEnd());
			});
	}

	@Override
	public int dslQueryCount(DSLQuery dslQuery) {
		return _executeQuery(
			dslQuery,
			(resultSet, defaultASTNodeListener) -> {
				// A count query returns one row; next() moves onto it before column 1 is read.
				resultSet.next();

				return resultSet.getInt(1);
			});
	}

	@Override
	public DynamicQuery dynamicQuery() {
		// Scoped to Consult and this bundle's class loader, so restrictions name attributes such
		// as groupId.
		return DynamicQueryFactoryUtil.forClass(
			Consult.class, ConsultLocalServiceImpl.class.getClassLoader());
	}

	@Override
	public <T> List<T> dynamicQuery(DynamicQuery dynamicQuery) {
		return dynamicQuery(dynamicQuery, QueryUtil.ALL_POS, QueryUtil.ALL_POS);
	}

	@Override
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end) {

		return dynamicQuery(dynamicQuery, start, end, null);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> List<T> dynamicQuery(
		DynamicQuery dynamicQuery, int start, int end,
		OrderByComparator<T> orderByComparator) {

		SessionFactory sessionFactory =
			(SessionFactory)InfrastructureUtil.getSessionFactory();

		// A session is opened for each call and closed in the finally block, even when compile or
		// list throws.
		Session session = sessionFactory.openSession();

		try {
			// Both bounds at QueryUtil.ALL_POS, as the one-argument overload passes, mean no
			// paging.
			dynamicQuery.setLimit(start, end);

			OrderFactoryUtil.addOrderByComparator(
				dynamicQuery, orderByComparator);

			dynamicQuery.compile(session);

			return dynamicQuery.list();
		}
		finally {
			sessionFactory.closeSession(session);
		}
	}

	@Override
	public long dynamicQueryCount(DynamicQuery dynamicQuery) {
		return dynamicQueryCount(
			dynamicQuery, ProjectionFactoryUtil.rowCount());
	}

	@Override
	public long dynamicQueryCount(
		DynamicQuery dynamicQuery, Projection projection) {

		// Sets the projection on the caller's own query object, so that DynamicQuery now returns
		// row counts. With rowCount the single result is the number of matches, such as 3 for
		// group 20 in the tests.
		dynamicQuery.setProjection(projection);

		List<Long> results = dynamicQuery(dynamicQuery);

		return results.get(0);
	}

	@Override
	public Consult fetchConsult(long consultId) {
		List<Consult> consults = dslQuery(
			_selectConsults().where(_consultTable.consultId.eq(consultId)));

		// An unknown id yields an empty list and therefore null; getConsult turns that null into
		// an exception.
		if (consults.isEmpty()) {
			return null;
		}

		return consults.get(0);
	}

	@Override
	public ActionableDynamicQuery getActionableDynamicQuery() {
		return _initActionableDynamicQuery(new DefaultActionableDynamicQuery());
	}

	@Override
	public Consult getConsult(long consultId) throws PortalException {
		Consult consult = fetchConsult(consultId);

		if (consult == null) {
			throw new NoSuchConsultException(
				"No consult exists with the primary key " + consultId);
		}

		return consult;
	}

	@Override
	public List<Consult> getConsults(int start, int end) {
		// Ordered by consultId ascending before the limit, so getConsults(0, 2) gives the two
		// lowest ids.
		return dslQuery(
			_selectConsults().orderBy(
				_consultTable.consultId.ascending()
			).limit(
				start, end
			));
	}

	@Override
	public List<Consult> getConsultsByGroupId(long groupId) {
		return dslQuery(
			_selectConsults().where(_consultTable.groupId.eq(groupId)));
	}

	@Override
	public int getConsultsCount() {
		return dslQueryCount(_countConsults());
	}

	@Override
	public IndexableActionableDynamicQuery
		getIndexableActionableDynamicQuery() {

		// Configured the same way as the plain ActionableDynamicQuery; only the class differs.
		return _initActionableDynamicQuery(
			new IndexableActionableDynamicQuery());
	}

	@Override
	public String getOSGiServiceIdentifier() {
		return ConsultLocalService.class.getName();
	}

	@Override
	public PersistedModel getPersistedModel(Serializable primaryKeyObj)
		throws PortalException {

		return getConsult((Long)primaryKeyObj);
	}

	/**
	 * Marks the consult read and saves it; returns false when no consult has the id.
	 */
	@Override
	public boolean readConsult(long consultId) {
		// Loads first, so an unknown id returns false without writing anything.
		Consult consult = fetchConsult(consultId);

		if (consult == null) {
			return false;
		}

		consult.setRead(true);

		// Rewrites every column, so modifiedDate also moves to now.
		updateConsult(consult);

		return true;
	}

	@Override
	public List<Consult> searchConsultsByGroupId(
		long groupId, int type, String layoutUuid, String reply,
		String orderByCol, String orderByType) {

		// ALL_POS for both start and end returns every match.
		return searchConsultsByGroupId(
			groupId, type, layoutUuid, reply, orderByCol, orderByType,
			QueryUtil.ALL_POS, QueryUtil.ALL_POS);
	}

	@Override
	public List<Consult> searchConsultsByGroupId(
		long groupId, int type, String layoutUuid, String reply,
		String orderByCol, String orderByType, int start, int end) {

		return _search(
			_getPredicate(groupId, type, layoutUuid, reply), orderByCol,
			orderByType, start, end);
	}

	@Override
	public List<Consult> searchConsultsByGroupId(
		long userId, long groupId, String[] adminUserGroupIds, int type,
		String layoutUuid, String reply, String orderByCol,
		String orderByType) {

		return _search(
			_getPredicate(
				userId, groupId, adminUserGroupIds, type, layoutUuid, reply),
			orderByCol, orderByType, QueryUtil.ALL_POS, QueryUtil.ALL_POS);
	}

	/**
	 * Registers this service, as the proxy that the portal builds around it, with
	 * ConsultLocalServiceUtil.
	 */
	@Override
	public void setAopProxy(Object aopProxy) {
		ConsultLocalServiceUtil.setService((ConsultLocalService)aopProxy);
	}

	/**
	 * Inserts the consult when it is new, else updates its row; sets createDate when it is null
	 * and modifiedDate to now.
	 */
	@Override
	public Consult updateConsult(Consult consult) {
		// One timestamp serves both dates, so on a first save createDate equals modifiedDate. An
		// existing createDate is kept, as the update test checks.
		Date now = new Date();

		if (consult.getCreateDate() == null) {
			consult.setCreateDate(now);
		}

		consult.setModifiedDate(now);

		Map<String, Object> attributes = consult.getModelAttributes();

		List<Object> values = new ArrayList<>();

		// Values follow getColumns order, the same order the static block used to list column
		// names. So placeholder i always binds the value of column i.
		for (Column<ConsultTable, ?> column : _consultTable.getColumns()) {
			values.add(attributes.get(_getPropertyName(column)));
		}

		if (consult.isNew()) {
			// Any consult flagged new is inserted, including one from createConsultImpl passed
			// straight to this method.
			_executeUpdate(_INSERT_SQL, values.toArray());
		}
		else {
			// The extra consultId fills the final "where consultId = ?" placeholder of
			// _UPDATE_SQL.
			values.add(consult.getConsultId());

			_executeUpdate(_UPDATE_SQL, values.toArray());
		}

		// Clearing isNew and resetting the snapshot makes the object match its saved row, so the
		// next persist or updateConsult issues an update.
		consult.setNew(false);
		consult.resetOriginalValues();

		return consult;
	}

	private static String _getPropertyName(Column<ConsultTable, ?> column) {
		String name = column.getName();

		// Strips one trailing underscore, mapping the column type_ to the attribute type.
		if (name.endsWith("_")) {
			return name.substring(0, name.length() - 1);
		}

		return name;
	}

	private JoinStep _countConsults() {
		// Returned as a JoinStep so callers can add a where clause before counting.
		return DSLQueryFactoryUtil.count(
		).from(
			_consultTable
		);
	}

	private <T> T _executeQuery(
		DSLQuery dslQuery,
		UnsafeBiFunction<ResultSet, DefaultASTNodeListener, T, SQLException>
			unsafeBiFunction) {

		DefaultASTNodeListener defaultASTNodeListener =
			new DefaultASTNodeListener();

		// Rendering fills the listener with the scalar values, in placeholder order, and with the
		// limit bounds.
		String sql = dslQuery.toSQL(defaultASTNodeListener);

		// The result set, statement and connection close in reverse order when the callback
		// returns or throws.
		try (Connection connection = DataAccess.getConnection();
			PreparedStatement preparedStatement = _prepareStatement(
				connection, sql,
				defaultASTNodeListener.getScalarValues().toArray());
			ResultSet resultSet = preparedStatement.executeQuery()) {

			return unsafeBiFunction.apply(resultSet, defaultASTNodeListener);
		}
		catch (SQLException sqlException) {
			// Wrapping in SystemException keeps the public methods free of checked SQLException.
			throw new SystemException(sqlException);
		}
	}

	private void _executeUpdate(String sql, Object... values) {
		try (Connection connection = DataAccess.getConnection();
			PreparedStatement preparedStatement = _prepareStatement(
				connection, sql, values)) {

			// The affected-row count is discarded, so a delete or update that matches no row
			// passes silently.
			preparedStatement.executeUpdate();
		}
		catch (SQLException sqlException) {
			throw new SystemException(sqlException);
		}
	}

	/**
	 * groupId always filters, and a type of 0 or less means any type. An empty layoutUuid means
	 * any layout.
	 */
	private Predicate _getPredicate(
		long groupId, int type, String layoutUuid, String reply) {

		Predicate predicate = _consultTable.groupId.eq(groupId);

		if (type > 0) {
			predicate = predicate.and(_consultTable.type.eq(type));
		}

		if (Validator.isNotNull(layoutUuid)) {
			predicate = predicate.and(
				_consultTable.layoutUuid.eq(layoutUuid));
		}

		// The comparison is case-sensitive: "true" or "false" filters on reply, while "True" or ""
		// adds no filter.
		if (reply.equals("true") || reply.equals("false")) {
			predicate = predicate.and(
				_consultTable.reply.eq(Boolean.valueOf(reply)));
		}

		return predicate;
	}

	/**
	 * Narrows the group's consults to those addressed to one of the admin user groups or
	 * attached to the user; with no admin user group ids, to the latter.
	 */
	private Predicate _getPredicate(
		long userId, long groupId, String[] adminUserGroupIds, int type,
		String layoutUuid, String reply) {

		// userAttached is stored as text, so userId 5 is compared as "5".
		Predicate predicate = _consultTable.userAttached.eq(
			String.valueOf(userId));

		if (ArrayUtil.isNotEmpty(adminUserGroupIds)) {
			// withParentheses keeps the OR grouped under the AND below, giving group 20 and
			// (addressee in (7, 9) or userAttached = "5").
			predicate = _consultTable.addressee.in(
				adminUserGroupIds
			).or(
				predicate
			).withParentheses();
		}

		return _getPredicate(
			groupId, type, layoutUuid, reply
		).and(
			predicate
		);
	}

	private <T extends ActionableDynamicQuery> T _initActionableDynamicQuery(
		T actionableDynamicQuery) {

		actionableDynamicQuery.setBaseLocalService(this);
		actionableDynamicQuery.setClassLoader(
			ConsultLocalServiceImpl.class.getClassLoader());
		actionableDynamicQuery.setModelClass(Consult.class);
		// Batches page through consults by consultId using this service as the base service.
		actionableDynamicQuery.setPrimaryKeyPropertyName("consultId");

		return actionableDynamicQuery;
	}

	private PreparedStatement _prepareStatement(
			Connection connection, String sql, Object... values)
		throws SQLException {

		PreparedStatement preparedStatement = connection.prepareStatement(sql);

		for (int i = 0; i < values.length; i++) {
			// JDBC parameter indexes start at 1, hence i + 1.
			preparedStatement.setObject(i + 1, values[i]);
		}

		return preparedStatement;
	}

	/**
	 * Orders by the ConsultTable column that orderByCol names, ascending when orderByType is
	 * "asc", else descending.
	 */
	private List<Consult> _search(
		Predicate predicate, String orderByCol, String orderByType, int start,
		int end) {

		// Looks the column up by its column name, so the sort key for type is "type_", not "type".
		Column<ConsultTable, ?> column = _consultTable.getColumn(orderByCol);

		OrderByExpression orderByExpression = column.descending();

		// Any value other than exactly "asc", including "x" or "ASC", leaves the order descending.
		if (orderByType.equals("asc")) {
			orderByExpression = column.ascending();
		}

		return dslQuery(
			_selectConsults().where(
				predicate
			).orderBy(
				orderByExpression
			).limit(
				start, end
			));
	}

	private JoinStep _selectConsults() {
		// Selecting the whole table returns every column, which _toConsult reads by name.
		return DSLQueryFactoryUtil.select(
			_consultTable
		).from(
			_consultTable
		);
	}

	private Consult _toConsult(ResultSet resultSet) throws SQLException {
		Map<String, Object> attributes = new HashMap<>();

		for (Column<ConsultTable, ?> column : _consultTable.getColumns()) {
			// Values are read by column name and keyed by attribute name, the shape
			// setModelAttributes expects.
			attributes.put(
				_getPropertyName(column), resultSet.getObject(column.getName()));
		}

		Consult consult = new ConsultImpl();

		consult.setModelAttributes(attributes);
		// The loaded row becomes the object's original values, which cloneWithOriginalValues
		// returns to.
		consult.resetOriginalValues();

		return consult;
	}

	/**
	 * Declared before the other static fields and the static block, because their initializers
	 * read it in textual order.
	 */
	private static final ConsultTable _consultTable = ConsultTable.INSTANCE;

	private static final String _DELETE_SQL =
		"delete from " + _consultTable.getTableName() + " where ";

	private static final String _INSERT_SQL;

	private static final String _UPDATE_SQL;

	static {
		List<String> names = new ArrayList<>();

		for (Column<ConsultTable, ?> column : _consultTable.getColumns()) {
			names.add(column.getName());
		}

		// With columns a, b and c on table T, this gives "insert into T (a, b, c) values (?, ?,
		// ?)".
		_INSERT_SQL = StringBundler.concat(
			"insert into ", _consultTable.getTableName(), " (",
			StringUtil.merge(names, ", "), ") values (",
			StringUtil.merge(Collections.nCopies(names.size(), "?"), ", "),
			")");
		// Merging with " = ?, " and appending " = ?" gives "update T set a = ?, b = ?, c = ? where
		// consultId = ?". consultId is also set, to its own value.
		_UPDATE_SQL = StringBundler.concat(
			"update ", _consultTable.getTableName(), " set ",
			StringUtil.merge(names, " = ?, "), " = ? where ",
			_consultTable.consultId.getName(), " = ?");
	}

}
