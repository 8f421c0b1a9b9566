package standin;

import as.asac.contact.service.impl.ConsultLocalServiceImpl;

import com.liferay.portal.kernel.dao.jdbc.DataAccess;
import com.liferay.portal.kernel.util.InfrastructureUtil;
import com.liferay.portal.kernel.util.StringUtil;

import java.sql.Connection;
import java.sql.Statement;

import java.util.concurrent.atomic.AtomicInteger;

import org.hsqldb.jdbc.JDBCDataSource;

/**
 * A plain stand-in for the portal that hosts this module, not the portal: it gives the module an
 * in-memory HSQLDB DataSource, runs the module's tables.sql and registers its service, as the
 * portal does when it deploys the module, without transactions.
 */
public class PortalStandIn {

	/**
	 * Starts on a new, empty database each time it is called.
	 */
	public static void start() throws Exception {
		JDBCDataSource jdbcDataSource = new JDBCDataSource();

		jdbcDataSource.setUrl(
			"jdbc:hsqldb:mem:lportal" + _databaseCount.incrementAndGet());
		jdbcDataSource.setUser("SA");

		InfrastructureUtil.setDataSource(jdbcDataSource);

		String sql = StringUtil.read(
			PortalStandIn.class.getClassLoader(), "META-INF/sql/tables.sql");

		try (Connection connection = DataAccess.getConnection();
			Statement statement = connection.createStatement()) {

			for (String statementSQL : sql.split(";")) {
				if (!statementSQL.isBlank()) {
					statement.execute(statementSQL);
				}
			}
		}

		OrmStandIn.start();

		ConsultLocalServiceImpl consultLocalServiceImpl =
			new ConsultLocalServiceImpl();

		// Being its own AOP proxy, the service's calls get none of the portal's transaction
		// advice.
		consultLocalServiceImpl.setAopProxy(consultLocalServiceImpl);
	}

	private static final AtomicInteger _databaseCount = new AtomicInteger();

}
