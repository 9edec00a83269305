-- bms_enterprise belongs to bms; a session-only table with the columns the user module maps
CREATE TEMPORARY TABLE IF NOT EXISTS bms_enterprise (
    id BIGINT AUTO_INCREMENT PRIMARY KEY,
    name VARCHAR(255),
    create_time DATETIME DEFAULT CURRENT_TIMESTAMP,
    update_time DATETIME DEFAULT CURRENT_TIMESTAMP ON UPDATE CURRENT_TIMESTAMP,
    is_deleted TINYINT(1) NOT NULL DEFAULT 0
);
